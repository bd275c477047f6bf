/*
 * Lists the query kinds and ties each one to a HIS DTO class and to its column-to-property table
 * from DbColumnPropertyMap. Each constant stores two lambdas that ignore their argument and return
 * a fixed value. The two getters apply these lambdas to a class object that the lambdas never
 * read.
 */
package pl.ralredor.moduls.queries.enums;

import java.util.Map;
import java.util.function.Function;

import pl.ralredor.moduls.his.dto.HisClassificationDto;
import pl.ralredor.moduls.his.dto.HisConditionDto;
import pl.ralredor.moduls.his.dto.HisDtoObject;
import pl.ralredor.moduls.his.dto.HisEpisodeDto;
import pl.ralredor.moduls.his.dto.HisNoteDto;
import pl.ralredor.moduls.his.dto.HisProcedureDto;
import pl.ralredor.moduls.his.dto.HisSettlementProcedureDto;

public enum QueryType {
    EPISODES(resource -> HisEpisodeDto.class, columnMapPattern -> DbColumnPropertyMap.EPISODE_MAP),
    ICD9_PROCEDURE(resource -> HisProcedureDto.class, columnMapPattern -> DbColumnPropertyMap.PROCEDURE_MAP),
    ICD10_DIAGNOSIS(resource -> HisConditionDto.class, columnMapPattern -> DbColumnPropertyMap.CONDITION_MAP),
    CLASSIFICATIONS(resource -> HisClassificationDto.class, columnMapPattern -> DbColumnPropertyMap.CLASSIFICATION_MAP),
    SETTLEMENT_PROCEDURES(resource -> HisSettlementProcedureDto.class, columnMapPattern -> DbColumnPropertyMap.SETTLEMENT_PROCEDURE_MAP),
    NOTES(resource -> HisNoteDto.class, columnMapPattern -> DbColumnPropertyMap.NOTE_MAP);

    /**
     * Read only through getResource; no constant's lambda uses its argument.
     */
    Function<Class<? extends HisDtoObject>, Class<? extends HisDtoObject>> resource;
    Function<Class<DbColumnPropertyMap>, Map<String, String>> columnMapPattern;

    QueryType(Function<Class<? extends HisDtoObject>, Class<? extends HisDtoObject>> resource,
              Function<Class<DbColumnPropertyMap>, Map<String, String>> columnMapPattern) {
        this.resource = resource;
        this.columnMapPattern = columnMapPattern;
    }

    /**
     * For example, EPISODES returns HisEpisodeDto.class.
     */
    public Class<? extends HisDtoObject> getResource() {
        return resource.apply(HisDtoObject.class);
    }

    /**
     * For ICD10_DIAGNOSIS this returns CONDITION_MAP, so get("kod_icd10") then gives "code".
     */
    public Map<String, String> getDbColumnDomainPropertyMap() {
        return columnMapPattern.apply(DbColumnPropertyMap.class);
    }
}
