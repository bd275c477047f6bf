/*
 * Spring bean that turns a model Episode into a reduced HisEpisodeDto for the read endpoint.
 */
package pl.ralredor.moduls.his.converter;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.his.dto.HisEpisodeDto;
import pl.ralredor.moduls.model.Episode;

@Component
public class EpisodeConverter {

    /**
     * Copies only id, start and end dates and modification timestamp; every other DTO field is
     * left unset.
     */
    public HisEpisodeDto toDto(final Episode episode) {
        return HisEpisodeDto.builder()
                .id(episode.getId())
                .startDate(episode.getStartDate())
                .endDate(episode.getEndDate())
                .modificationTimestamp(episode.getModificationTimestamp())
                .build();
    }
}
