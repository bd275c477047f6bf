/*
 * Contract for entities read from HIS that must be linked to an Episode, with a shared helper that
 * resolves that link.
 */
package pl.ralredor.moduls.model;

import java.util.Map;
import java.util.Optional;

import pl.ralredor.moduls.exceptions.IncoherentDataException;

public interface HisObject {

    Long getId();

    Long getEpisodeId();

    void setEpisode(Episode episode);

    default void setRelation(Map<Long, Episode> episodes, HisObject hisObject) {
      // Looks up the episode under the given object's episode id. A missing entry throws
      // IncoherentDataException naming the object's class and id rather than leaving the link
      // null.
      Episode episode = Optional.ofNullable(episodes.get(hisObject.getEpisodeId()))
              .orElseThrow(() -> new IncoherentDataException(
                      String.format("Błąd podczas zapisu danych z HIS: brak powiązanych elementów dla %s o id: %s",
                              hisObject.getClass().getSimpleName(), hisObject.getId())));
      hisObject.setEpisode(episode);
  }

}
