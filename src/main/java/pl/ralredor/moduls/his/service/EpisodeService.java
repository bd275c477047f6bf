/*
 * Thin service over EpisodeRepository. The two save methods run in a transaction, while the
 * lookups call the repository directly without declaring one.
 */
package pl.ralredor.moduls.his.service;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.EpisodeRepository;

@Service
@AllArgsConstructor
public class EpisodeService {

    private final EpisodeRepository episodeRepository;

    @Transactional
    public void save(Episode episode) {
        episodeRepository.save(episode);
    }

    @Transactional
    public void saveAll(List<Episode> episodes) {
        episodeRepository.saveAll(episodes);
    }

    /**
     * Delegates to getById, which here returns an Optional, so a missing id gives an empty result.
     */
    public Optional<Episode> findById(Long episodeId) {
        return episodeRepository.getById(episodeId);
    }

    public Set<Episode> findAllNotSentToZpro() {
        return episodeRepository.findAllNotSentToZpro();
    }
}
