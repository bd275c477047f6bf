/*
 * Lists the selectable database drivers, each paired with the name of an environment property
 * whose value DriverPropertyService reads as a JDBC URL template.
 */
package pl.ralredor.moduls.settings.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum Driver {
    ORACLE("db.config.oracle"),
    SQLSERVER("db.config.sqlserver"),
    DB2("db.config.db2"),
    MYSQL("db.config.MYSQL"),
    POSTGRESQL("db.config.postgresql"),
    H2("db.config.h2"),
    SYBASE("db.config.sybase"),
    TEST("db.config.test"),
    FAILTEST("db.config.failtest");

    /**
     * Property key read from the Spring Environment, not the URL itself.
     */
    private final String propertyName;
}
