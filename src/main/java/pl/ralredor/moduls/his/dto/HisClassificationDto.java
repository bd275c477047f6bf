/*
 * Mutable carrier for one classification record from HIS, using JDBC Date and Timestamp types,
 * with Lombok builder and both constructors.
 */
package pl.ralredor.moduls.his.dto;

import java.sql.Date;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.his.converter.HisClassificationDto2ClassificationConverter;
import pl.ralredor.moduls.model.HisObject;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HisClassificationDto implements HisDtoObject {

    private Long id;

    private String type;

    private Date date;

    private String result;

    private Timestamp modificationTimestamp;

    private Long stayId;

    private Long episodeId;

    /**
     * Converts the argument, not this object; a non-classification argument throws
     * ClassCastException, and so does an R the caller expects that is not Classification.
     */
    @Override
    public <T extends HisDtoObject, R extends HisObject> R map(final T t) {
        return (R) HisClassificationDto2ClassificationConverter.convert((HisClassificationDto) t);
    }
}
