/*
 * Static mapper from a HIS condition DTO to the Condition model, copying code, description, type,
 * date, stay id and modification timestamp. The parent is linked through an Episode built with
 * only the DTO's episodeId, so no other episode data is carried over.
 */
package pl.ralredor.moduls.his.converter;

import pl.ralredor.moduls.his.dto.HisConditionDto;
import pl.ralredor.moduls.model.Condition;
import pl.ralredor.moduls.model.Episode;

public final class HisConditionDto2ConditionConverter {

  public static Condition convert(HisConditionDto hisConditionDto) {
    return Condition.builder()
            .id(hisConditionDto.getId())
            .code(hisConditionDto.getCode())
            .description(hisConditionDto.getDescription())
            .type(hisConditionDto.getType())
            .modificationTimestamp(hisConditionDto.getModificationTimestamp())
            .date(hisConditionDto.getDate())
            .stayId(hisConditionDto.getStayId())
            .episode(Episode.builder().id(hisConditionDto.getEpisodeId()).build())
            .build();
  }

  private HisConditionDto2ConditionConverter() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
