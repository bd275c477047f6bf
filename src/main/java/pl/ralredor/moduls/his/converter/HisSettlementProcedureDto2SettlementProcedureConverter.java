/*
 * Static mapper from a HIS settlement procedure DTO to the SettlementProcedure model, copying
 * code, start and end dates, medicine and modification timestamp. Unlike the note, procedure,
 * condition and classification mappers, it sets no stay id. The episode is linked only through an
 * Episode built from the DTO's episodeId.
 */
package pl.ralredor.moduls.his.converter;

import pl.ralredor.moduls.his.dto.HisSettlementProcedureDto;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.SettlementProcedure;

public final class HisSettlementProcedureDto2SettlementProcedureConverter implements HisDtoConverter {

  public static SettlementProcedure convert(HisSettlementProcedureDto hisSettlementProcedureDto) {
    return SettlementProcedure.builder()
            .id(hisSettlementProcedureDto.getId())
            .code(hisSettlementProcedureDto.getCode())
            .startDate(hisSettlementProcedureDto.getStartDate())
            .endDate(hisSettlementProcedureDto.getEndDate())
            .medicine(hisSettlementProcedureDto.getMedicine())
            .modificationTimestamp(hisSettlementProcedureDto.getModificationTimestamp())
            .episode(Episode.builder().id(hisSettlementProcedureDto.getEpisodeId()).build())
            .build();
  }

  private HisSettlementProcedureDto2SettlementProcedureConverter() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
