/*
 * Turns the flat list of HIS DTOs into Episode objects with their related records attached.
 * Episode DTOs are converted first into a map keyed by episode id; every applicable DTO is then
 * mapped to a HisObject, and setRelation receives that shared map to link it to its episode. The
 * result holds only the map's episodes.
 */
package pl.ralredor.moduls.his.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ralredor.moduls.his.converter.HisEpisodeDto2EpisodeConverter;
import pl.ralredor.moduls.his.dto.HisDtoObject;
import pl.ralredor.moduls.his.dto.HisEpisodeDto;
import pl.ralredor.moduls.his.service.GetElementsByClass;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.HisObject;

@Service
public class HisElementMapper {

    @Transactional
    public List<Episode> mapHisDtoElements(List<HisDtoObject> hisDtoObjects) {
        // Must be built before the stream below so that setRelation can find each object's
        // episode.
        Map<Long, Episode> episodes = getMappedEpisodesMap(hisDtoObjects);

        hisDtoObjects.stream()
                .filter(hisDtoObject -> hisDtoObject.applicable(hisDtoObject))
                .map(hisDtoObject -> hisDtoObject.map(hisDtoObject))
                .forEach(hisObject -> ((HisObject) hisObject).setRelation(episodes, (HisObject) hisObject));

        // Order follows the HashMap built by Collectors.toMap, so it is unspecified.
        return new ArrayList<>(episodes.values());
    }

    private Map<Long, Episode> getMappedEpisodesMap(List<HisDtoObject> hisDtoObjects) {
        List<HisEpisodeDto> hisEpisodeDtos = GetElementsByClass.getByClass(hisDtoObjects, HisEpisodeDto.class);
        return hisEpisodeDtos.stream()
                .map(HisEpisodeDto2EpisodeConverter::convert)
                .collect(Collectors.toMap(Episode::getId, episode -> episode));
    }
}
