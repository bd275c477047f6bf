/*
 * Holds one lookup table per QueryType, from upper-case column names to DTO property names, and
 * QueryType hands each out through getDbColumnDomainPropertyMap. Each table is built with
 * Map.ofEntries, which throws on a repeated key while the class initialises, and is then copied
 * into a CaseInsensitiveMap so lookups ignore letter case. Names such as TIMESTAMP and
 * ID_EPIZODU_HIS appear in several tables, and ID_EPIZODU_HIS does not map to the same property in
 * all of them, so the table must be chosen by type.
 */
package pl.ralredor.moduls.queries.enums;

import static java.util.Map.entry;

import java.util.Map;

import org.apache.commons.collections4.map.CaseInsensitiveMap;

public class DbColumnPropertyMap {

    /**
     * MODIFICATION_TIMESTAMP and TIMESTAMP both lead to modificationTimestamp, so a row carrying
     * either name fills the same property; ID_EPIZODU_HIS maps to id here but to episodeId in
     * every other table. Example: get("data_pocz_epz") and get("DATA_POCZ_EPZ") both return
     * startDate.
     */
    public static final Map<String, String> EPISODE_MAP = new CaseInsensitiveMap<>(Map.ofEntries(
            entry("DATA_POCZ_EPZ", "startDate"),
            entry("DATA_KON_EPZ", "endDate"),
            entry("KOD_RES", "resCode"),
            entry("NR_PRAWA_LEK", "medicalLicenceNumber"),
            entry("PRZYCZYNA_ZGONU_BEZPOSREDNIA", "directDeathCause"),
            entry("PRZYCZYNA_ZGONU_WTORNA", "secondaryDeathCause"),
            entry("PRZYCZYNA_ZGONU_WYJSCIOWA", "underlyingDeathCause"),
            entry("REFUNDACJA_NFZ", "nfzReimbursement"),
            entry("ROZPOZNANIE_GLOWNE", "mainDiagnosis"),
            entry("MODIFICATION_TIMESTAMP", "modificationTimestamp"),
            entry("DATA_UR_PAC", "birthDate"),
            entry("DATA_ZGONU", "deathDate"),
            entry("ID_EPIZODU_HIS", "id"),
            entry("ID_PAC_HIS", "patientHisId"),
            entry("IDENTYFIKATOR_PAC", "identifier"),
            entry("IMIE_PAC", "firstName"),
            entry("KRAJ_POCHODZENIA_OPIS", "originCountry"),
            entry("NAZWISKO_PAC", "surname"),
            entry("OBCOKRAJOWIEC", "foreigner"),
            entry("PLEC_PAC", "sex"),
            entry("TYP_IDENTYFIKATORA_PAC", "identifierType"),
            entry("WYKSZTALCENIE_PAC", "education"),
            entry("ZGON", "death"),
            entry("WOJEWODZTWO_PAC", "voivodeship"),
            entry("GMINA_PAC", "commune"),
            entry("POWIAT_PAC", "district"),
            entry("MIEJSCOWOSC_PAC", "city"),
            entry("ULICA_PAC", "streetCode"),
            entry("ULICA_PAC_OPIS", "street"),
            entry("NR_DOMU_PAC", "streetNumber"),
            entry("NR_LOKALU_PAC", "localNumber"),
            entry("KOD_POCZTOWY_PAC", "zipCode"),
            entry("REGON_PODMIOTU", "regon"),
            entry("TERYT_PAC", "teryt"),
            entry("TIMESTAMP", "modificationTimestamp"),
            entry("TYP_EPIZODU", "type")
    ));

    /**
     * The id comes from ID_PROCEDURY_HIS, while ID_POBYTU_HIS and ID_EPIZODU_HIS fill stayId and
     * episodeId.
     */
    public static final Map<String, String> PROCEDURE_MAP = new CaseInsensitiveMap<>(Map.ofEntries(
            entry("ID_PROCEDURY_HIS", "id"),
            entry("DATA_PROCEDURY", "date"),
            entry("KOD_PROCEDURY", "code"),
            entry("NAZWA_PROCEDURY", "name"),
            entry("ID_POBYTU_HIS", "stayId"),
            entry("ID_EPIZODU_HIS", "episodeId"),
            entry("TIMESTAMP", "modificationTimestamp")
    ));

    /**
     * KOD_ICD10 fills code and TYP_ROZPOZNANIA fills type; a name not in this table, such as
     * KOD_PROCEDURY, makes get return null.
     */
    public static final Map<String, String> CONDITION_MAP = new CaseInsensitiveMap<>(Map.ofEntries(
            entry("TIMESTAMP", "modificationTimestamp"),
            entry("ID_POBYTU_HIS", "stayId"),
            entry("ID_EPIZODU_HIS", "episodeId"),
            entry("ID_ROZPOZNANIA_HIS", "id"),
            entry("DATA_ROZPOZNANIA", "date"),
            entry("KOD_ICD10", "code"),
            entry("OPIS_ROZPOZNANIA", "description"),
            entry("TYP_ROZPOZNANIA", "type")
    ));

    /**
     * Uses the same TIMESTAMP, ID_POBYTU_HIS and ID_EPIZODU_HIS keys as the condition table, with
     * the result read from WYNIK_KLASYFIKACJI.
     */
    public static final Map<String, String> CLASSIFICATION_MAP = new CaseInsensitiveMap<>(Map.ofEntries(
            entry("TIMESTAMP", "modificationTimestamp"),
            entry("ID_POBYTU_HIS", "stayId"),
            entry("ID_EPIZODU_HIS", "episodeId"),
            entry("ID_KLASYFIKACJI_HIS", "id"),
            entry("DATA_OCENY", "date"),
            entry("WYNIK_KLASYFIKACJI", "result"),
            entry("RODZAJ_KLASYFIKACJI", "type")
    ));

    /**
     * This table has no ID_POBYTU_HIS key, so no stayId is filled from it; its date keys
     * DATA_POCZATKU and DATA_KONCA differ from the episode table's DATA_POCZ_EPZ and DATA_KON_EPZ.
     */
    public static final Map<String, String> SETTLEMENT_PROCEDURE_MAP = new CaseInsensitiveMap<>(Map.ofEntries(
            entry("ID_EPIZODU_HIS", "episodeId"),
            entry("ID_PRODUKTU_HIS", "id"),
            entry("DATA_POCZATKU", "startDate"),
            entry("DATA_KONCA", "endDate"),
            entry("KOD_PROD_JEDNOSTKOWEGO", "code"),
            entry("LEK_EAN", "medicine"),
            entry("TIMESTAMP", "modificationTimestamp")
    ));

    /**
     * TRESC_NOTATKI fills content, a property that appears only in this table.
     */
    public static final Map<String, String> NOTE_MAP = new CaseInsensitiveMap<>(Map.ofEntries(
            entry("TIMESTAMP", "modificationTimestamp"),
            entry("ID_POBYTU_HIS", "stayId"),
            entry("ID_EPIZODU_HIS", "episodeId"),
            entry("ID_NOTATKI_HIS", "id"),
            entry("DATA_NOTATKI", "date"),
            entry("RODZAJ_NOTATKI", "type"),
            entry("TRESC_NOTATKI", "content")
    ));
}
