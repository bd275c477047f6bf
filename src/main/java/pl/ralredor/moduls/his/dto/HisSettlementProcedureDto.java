/*
 * Holds one settlement procedure record from HIS, linked to its episode by episodeId. Lombok
 * generates the builder, both constructors and the accessors, and map turns the record into a
 * HisObject through the converter.
 */
package pl.ralredor.moduls.his.dto;

import java.sql.Date;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.his.converter.HisSettlementProcedureDto2SettlementProcedureConverter;
import pl.ralredor.moduls.model.HisObject;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class HisSettlementProcedureDto implements HisDtoObject {
    private Long id;
    private String code;
    private Date startDate;
    private Date endDate;
    private String medicine;
    private Timestamp modificationTimestamp;
    private Long episodeId;

    @Override
    public <T extends HisDtoObject, R extends HisObject> R map(T t) {
        // Converts the argument rather than this; HisElementMapper passes the object itself, and
        // any other DTO type would throw ClassCastException.
        return (R) HisSettlementProcedureDto2SettlementProcedureConverter.convert((HisSettlementProcedureDto) t);
    }
}
