/*
 * Carries a note's type, date, content and modification time plus stay and episode ids, with
 * Lombok accessors, builder and constructors; map passes conversion to HisNoteDto2NoteConverter.
 */
package pl.ralredor.moduls.his.dto;

import java.sql.Date;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.his.converter.HisNoteDto2NoteConverter;
import pl.ralredor.moduls.model.HisObject;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HisNoteDto  implements HisDtoObject{

    private Long id;

    private String type;

    private Date date;

    private String content;

    private Timestamp modificationTimestamp;

    private Long stayId;

    private Long episodeId;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends HisDtoObject, R extends HisObject> R map(T t) {
        // Converts the argument t rather than this, so a t of another type throws
        // ClassCastException.
        return (R) HisNoteDto2NoteConverter.convert((HisNoteDto) t);
    }
}
