/*
 * Picks the elements of one class out of a mixed list, keeping their order.
 */
package pl.ralredor.moduls.his.service;

import java.util.List;
import java.util.stream.Collectors;

public final class GetElementsByClass {

    public static <T> List<T> getByClass(List<?> elements, Class<T> type) {
        return elements.stream()
                .filter(type::isInstance)
                .map(type::cast)
                .collect(Collectors.toList());
    }

    private GetElementsByClass() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
