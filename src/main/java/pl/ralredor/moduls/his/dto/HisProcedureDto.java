/*
 * Carries a procedure's code, name, date and modification time plus stay and episode ids; map
 * passes conversion to HisProcedureDto2ProcedureConverter.
 */
package pl.ralredor.moduls.his.dto;

import java.sql.Date;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.his.converter.HisProcedureDto2ProcedureConverter;
import pl.ralredor.moduls.model.HisObject;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HisProcedureDto implements HisDtoObject{

    private Long id;
    private String code;
    private Date date;
    private String name;

    private Timestamp modificationTimestamp;

    private Long stayId;
    private Long episodeId;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends HisDtoObject, R extends HisObject> R map(T t) {
        // Converts the argument t, not this; another HisDtoObject type throws ClassCastException,
        // and the result is cast unchecked to whatever R the caller expects.
        return (R) HisProcedureDto2ProcedureConverter.convert((HisProcedureDto) t);
    }
}
