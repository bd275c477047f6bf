/*
 * Static mapper from a HIS note DTO to the Note model, copying type, date, content, stay id and
 * modification timestamp. The owning episode is referenced only through an Episode carrying the
 * DTO's episodeId.
 */
package pl.ralredor.moduls.his.converter;

import pl.ralredor.moduls.his.dto.HisNoteDto;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.Note;

public final class HisNoteDto2NoteConverter implements HisDtoConverter {

  public static Note convert(HisNoteDto hisNoteDto) {
    return Note.builder()
            .id(hisNoteDto.getId())
            .type(hisNoteDto.getType())
            .date(hisNoteDto.getDate())
            .content(hisNoteDto.getContent())
            .modificationTimestamp(hisNoteDto.getModificationTimestamp())
            .stayId(hisNoteDto.getStayId())
            .episode(Episode.builder().id(hisNoteDto.getEpisodeId()).build())
            .build();
  }

  private HisNoteDto2NoteConverter() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
