/*
 * Maps a LogItem to a LogItemDto and sets the retention status from whether the item's episode is
 * present. A null episode gives DELETED, and any other value gives IN_DB. In both cases the date
 * and time come from the item's own episode timestamp, not from the episode.
 */
package pl.ralredor.moduls.export.logs.converters;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.export.logs.RetentionStatus;
import pl.ralredor.moduls.export.logs.dto.LogItemDto;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.LogItem;

@Component
public class LogItemConverter {


    public LogItemDto toDto(LogItem logItem) {
        Episode episode = logItem.getEpisode();
        // With no episode, the id is read from the item's own stored episode id, so items for
        // removed episodes still report which episode they were.
        if(episode == null) {
            return LogItemDto.builder()
                    .episodeId(logItem.getEpisodeId())
                    .modificationDate(logItem.getEpisodeTimestamp().toLocalDateTime().toLocalDate())
                    .modificationTime(logItem.getEpisodeTimestamp().toLocalDateTime().toLocalTime())
                    .status(logItem.getStatus())
                    .retentionStatus(RetentionStatus.DELETED)
                    .build();
        }  else {
            // With an episode present, the id is read from the episode itself.
            return LogItemDto.builder()
                    .episodeId(episode.getId())
                    .modificationDate(logItem.getEpisodeTimestamp().toLocalDateTime().toLocalDate())
                    .modificationTime(logItem.getEpisodeTimestamp().toLocalDateTime().toLocalTime())
                    .status(logItem.getStatus())
                    .retentionStatus(RetentionStatus.IN_DB)
                    .build();
        }
    }
}
