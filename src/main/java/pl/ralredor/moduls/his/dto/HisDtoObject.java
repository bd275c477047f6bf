/*
 * DTOs convert to model objects; applicable accepts only an argument of exactly the same runtime
 * class.
 */
package pl.ralredor.moduls.his.dto;

import pl.ralredor.moduls.model.HisObject;

public interface HisDtoObject {

    <T extends HisDtoObject, R extends HisObject> R map(T t);

    default <T extends HisDtoObject> boolean applicable(T t) {
        return t.getClass().equals(this.getClass());
    }
}
