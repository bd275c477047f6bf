/*
 * Mutable carrier for one condition record from HIS, with JDBC date types and Lombok accessors,
 * builder and constructors.
 */
package pl.ralredor.moduls.his.dto;

import java.sql.Date;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.his.converter.HisConditionDto2ConditionConverter;
import pl.ralredor.moduls.model.HisObject;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HisConditionDto implements HisDtoObject {

    private Long id;

    private String code;

    private String description;

    private String type;

    private Timestamp modificationTimestamp;

    private Date date;

    private Long stayId;

    private Long episodeId;

    /**
     * Converts the argument t rather than this instance; passing another DTO type, or expecting a
     * non-Condition R, ends in ClassCastException.
     */
    @Override
    public <T extends HisDtoObject, R extends HisObject> R map(final T t) {
        return (R) HisConditionDto2ConditionConverter.convert((HisConditionDto) t);
    }
}
