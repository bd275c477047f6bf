/*
 * Static mapper from a HIS procedure DTO to the Procedure model, copying code, name, date, stay id
 * and modification timestamp. The episode is represented by a bare Episode with just the DTO's
 * episodeId set.
 */
package pl.ralredor.moduls.his.converter;

import pl.ralredor.moduls.his.dto.HisProcedureDto;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.Procedure;

public final class HisProcedureDto2ProcedureConverter implements HisDtoConverter {

  public static Procedure convert(HisProcedureDto hisProcedureDto) {
    return Procedure.builder()
            .id(hisProcedureDto.getId())
            .code(hisProcedureDto.getCode())
            .date(hisProcedureDto.getDate())
            .name(hisProcedureDto.getName())
            .modificationTimestamp(hisProcedureDto.getModificationTimestamp())
            .stayId(hisProcedureDto.getStayId())
            .episode(Episode.builder().id(hisProcedureDto.getEpisodeId()).build())
            .build();
  }

  private HisProcedureDto2ProcedureConverter() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
