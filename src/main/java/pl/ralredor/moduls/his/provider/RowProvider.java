/*
 * Builds dbutils row processors whose bean processor maps database columns to bean properties
 * using the column map of a QueryType. A utility class that cannot be instantiated.
 */
package pl.ralredor.moduls.his.provider;

import org.apache.commons.dbutils.BasicRowProcessor;
import org.apache.commons.dbutils.BeanProcessor;

import pl.ralredor.moduls.queries.enums.QueryType;

public final class RowProvider {

    public static BasicRowProcessor provideByBeanType(QueryType queryType) {
        return new BasicRowProcessor(new BeanProcessor(queryType.getDbColumnDomainPropertyMap()));
    }
    private RowProvider() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
