/*
 * Lists the named SQL parameters used by HIS queries and builds the argument map that binds an
 * episode id and a date range to them.
 */
package pl.ralredor.moduls.his.enums;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import pl.ralredor.moduls.utils.DateUtils;

public enum NamedParameter {
    EPISODE_ID("id_epizodu"),
    START_DATE("data_pocz"),
    END_DATE("data_kon");

    public final String parameterName;

    NamedParameter(String parameterName) {
        this.parameterName = parameterName;
    }

    /**
     * Puts all three keys in the map, null values included, and turns the dates into SQL dates;
     * HisDataService passes either the dates or the episode id, never both.
     */
    public static Map<String, Object> prepareArgumentMap(Long episodeId, LocalDateTime startDate, LocalDateTime endDate) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put(EPISODE_ID.parameterName, episodeId);
        arguments.put(START_DATE.parameterName, DateUtils.convertLocalDateTimeToSqlDate(startDate));
        arguments.put(END_DATE.parameterName, DateUtils.convertLocalDateTimeToSqlDate(endDate));
        return arguments;
    }
}
