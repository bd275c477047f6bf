/*
 * General configuration keys; getAllConfigurations returns every key except KEY_PASSWORD.
 */
package pl.ralredor.moduls.settings.enums;

public enum GeneralConfigurationKey {
    STORAGE_DAYS,
    NAME,
    REGON,
    REGISTRY_NUMBER,
    HIS_OVERWRITE,
    KEY_PASSWORD
}
