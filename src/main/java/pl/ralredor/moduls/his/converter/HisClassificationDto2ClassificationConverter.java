/*
 * Static mapper from a HIS classification DTO to the Classification model, copying its scalar
 * fields one to one. The episode is not loaded: an Episode holding only the DTO's episodeId stands
 * in as the link. A null DTO fails with NullPointerException on the first getter.
 */
package pl.ralredor.moduls.his.converter;

import pl.ralredor.moduls.his.dto.HisClassificationDto;
import pl.ralredor.moduls.model.Classification;
import pl.ralredor.moduls.model.Episode;

public final class HisClassificationDto2ClassificationConverter implements HisDtoConverter {

  public static Classification convert(HisClassificationDto hisClassificationDto) {
    return Classification.builder()
            .id(hisClassificationDto.getId())
            .type(hisClassificationDto.getType())
            .date(hisClassificationDto.getDate())
            .result(hisClassificationDto.getResult())
            .modificationTimestamp(hisClassificationDto.getModificationTimestamp())
            .stayId(hisClassificationDto.getStayId())
            .episode(Episode.builder().id(hisClassificationDto.getEpisodeId()).build())
            .build();
  }

  /**
   * Throwing here means that even reflective instantiation fails, keeping the class static-only.
   */
  private HisClassificationDto2ClassificationConverter() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
