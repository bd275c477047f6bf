/*
 * Converts a non-empty set of domain episodes into one ZapisEpizodowRequestType request. Each
 * episode becomes an EpizodType that nests its patient, diagnoses, procedures, notes,
 * classifications and settlement procedures. A single PodmiotType for the submitting entity is
 * built from configuration and from the first episode the set yields. Item-level mapping failures
 * are rethrown as HisDataConversionException with the item kind and HIS id in the message, and
 * episode mapping prefixes nested messages with the episode id. GeneralConfigurationService is the
 * only collaborator, and it is queried again on every request for the name, the overwrite flag and
 * the overridable values.
 */
package pl.ralredor.moduls.export.zpro.utils;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.exceptions.ConfigurationException;
import pl.ralredor.moduls.exceptions.HisDataConversionException;
import pl.ralredor.moduls.generated.AdresType;
import pl.ralredor.moduls.generated.DaneZgonuType;
import pl.ralredor.moduls.generated.EpizodType;
import pl.ralredor.moduls.generated.KlasyfikacjaType;
import pl.ralredor.moduls.generated.NotatkaType;
import pl.ralredor.moduls.generated.PacjentType;
import pl.ralredor.moduls.generated.PodmiotType;
import pl.ralredor.moduls.generated.ProceduraRozliczeniowaType;
import pl.ralredor.moduls.generated.ProceduraType;
import pl.ralredor.moduls.generated.RozpoznanieType;
import pl.ralredor.moduls.generated.ZapisEpizodowRequestType;
import pl.ralredor.moduls.model.Address;
import pl.ralredor.moduls.model.Classification;
import pl.ralredor.moduls.model.Condition;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.Note;
import pl.ralredor.moduls.model.Procedure;
import pl.ralredor.moduls.model.SettlementProcedure;
import pl.ralredor.moduls.settings.dto.GeneralConfigurationDto;
import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;
import pl.ralredor.moduls.settings.services.GeneralConfigurationService;
import pl.ralredor.moduls.utils.DateUtils;

@Component
public class ZproObjectsMapper {

    /**
     * Format template with two placeholders, the item kind as a Polish noun and the item's HIS id;
     * callers append the cause's message after the trailing colon and space. A note with id 7
     * gives "Błąd mapowania notatki o identyfikatorze HIS 7: " followed by the original message.
     */
    private static final String MAPPING_ERROR_MESSAGE = "Błąd mapowania %s o identyfikatorze HIS %s: ";

    private final GeneralConfigurationService generalConfigurationService;


    public ZapisEpizodowRequestType mapEpisodes2ZapisEpizodowRequestType(
            @NotEmpty final Set<Episode> episodes
    ) {
        final ZapisEpizodowRequestType zapisEpizodowRequestType = new ZapisEpizodowRequestType();
        zapisEpizodowRequestType.setEpizody(mapToEpizody(episodes));
        zapisEpizodowRequestType.setPodmiot(getPodmiotType(episodes));
        return zapisEpizodowRequestType;
    }

    /**
     * The output list follows the Set's iteration order, so for an unordered set the order of
     * episodes in the request is not fixed.
     */
    private ZapisEpizodowRequestType.Epizody mapToEpizody(final Set<Episode> episodes) {
        final ZapisEpizodowRequestType.Epizody epizody = new ZapisEpizodowRequestType.Epizody();
        episodes
                .stream()
                .map(this::mapToEpizodType)
                .forEach(epizody.getEpizod()::add);
        return epizody;
    }

    /**
     * The container is created even for an empty set, so an episode with no notes still gets an
     * empty Notatki element. A null set fails on stream() with NullPointerException, which
     * mapToEpizodType wraps with the generic episode message; the other collection mappers below
     * behave the same way.
     */
    private EpizodType.Notatki mapToNotatki(final Set<Note> notes) {
        final EpizodType.Notatki notatki = new EpizodType.Notatki();
        notes
                .stream()
                .map(this::mapToNotatkaType)
                .forEach(notatki.getNotatka()::add);
        return notatki;
    }

    private EpizodType.Rozpoznania mapToRozpoznania(final Set<Condition> conditions) {
        final EpizodType.Rozpoznania rozpoznania = new EpizodType.Rozpoznania();
        conditions
                .stream()
                .map(this::mapToRozpoznanieType)
                .forEach(rozpoznania.getRozpoznanie()::add);
        return rozpoznania;
    }

    private EpizodType.Procedury mapToProcedury(final Set<Procedure> procedures) {
        final EpizodType.Procedury procedury = new EpizodType.Procedury();
        procedures
                .stream()
                .map(this::mapToProceduraType)
                .forEach(procedury.getProcedura()::add);
        return procedury;
    }

    private EpizodType.Klasyfikacje mapToKlasyfikacje(final Set<Classification> classifications) {
        final EpizodType.Klasyfikacje klasyfikacje = new EpizodType.Klasyfikacje();
        classifications
                .stream()
                .map(this::mapToKlasyfikacjaType)
                .forEach(klasyfikacje.getKlasyfikacja()::add);
        return klasyfikacje;
    }

    private EpizodType.ProceduryRozliczeniowe mapToProceduryRozliczeniowe(final Set<SettlementProcedure> settlementProcedures) {
        final EpizodType.ProceduryRozliczeniowe proceduryRozliczeniowe = new EpizodType.ProceduryRozliczeniowe();
        settlementProcedures
                .stream()
                .map(this::mapToProceduraRozliczeniowaType)
                .forEach(proceduryRozliczeniowe.getProceduraRozliczeniowa()::add);
        return proceduryRozliczeniowe;
    }

    /**
     * Scalar fields are copied first, then the patient and the five child collections; every
     * nested failure is caught below so the episode id ends up in the message.
     */
    private EpizodType mapToEpizodType(Episode episode) {
        try {
            final EpizodType epizodType = new EpizodType();

            // The modification timestamp keeps date and time, while start and end dates use the
            // date-only conversion.
            epizodType.setTimestamp(DateUtils.convertDateToXMLGregorianCalendarDateTime(episode.getModificationTimestamp()));
            epizodType.setIdHIS(episode.getId());
            epizodType.setDataPoczatku(DateUtils.convertDateToXMLGregorianCalendarDate(episode.getStartDate()));
            epizodType.setDataKonca(DateUtils.convertDateToXMLGregorianCalendarDate(episode.getEndDate()));
            epizodType.setTyp(episode.getType());
            epizodType.setNpwzLekarza(episode.getMedicalLicenceNumber());
            epizodType.setRefundacjaNfz(episode.getNfzReimbursement());
            epizodType.setRozpoznanieGlowne(episode.getMainDiagnosis());

            // Patient and address mapping have no try block of their own, so their failures, such
            // as a null patient or a null sex value, reach the generic catch and are reported
            // under this episode's id.
            epizodType.setPacjent(mapToPacjentType(episode));
            epizodType.setRozpoznania(mapToRozpoznania(episode.getConditions()));
            epizodType.setProcedury(mapToProcedury(episode.getProcedures()));
            epizodType.setNotatki(mapToNotatki(episode.getNotes()));
            epizodType.setKlasyfikacje(mapToKlasyfikacje(episode.getClassifications()));
            epizodType.setProceduryRozliczeniowe(mapToProceduryRozliczeniowe(episode.getSettlementProcedures()));

            return epizodType;
        } catch (HisDataConversionException e) {
            // Errors already wrapped by a child mapper are handled here ahead of the generic catch
            // so their item message is kept and only prefixed. The new exception takes the
            // original cause and drops the intermediate wrapper; note 7 failing inside episode 3
            // reads "Dla epizodu 3: Błąd mapowania notatki o identyfikatorze HIS 7: " plus the
            // underlying message.
            throw new HisDataConversionException("Dla epizodu " + episode.getId() + ": " + e.getMessage(), e.getCause());
        } catch (Exception e) {
            // Any other failure directly in this episode, for example a NullPointerException from
            // a missing collection, gets the template with "epizodu" and keeps the exception as
            // cause.
            throw new HisDataConversionException(String.format(MAPPING_ERROR_MESSAGE, "epizodu", episode.getId()) + e.getMessage(), e);
        }
    }

    /**
     * Same pattern as the other item mappers: copy fields, convert dates, and wrap any exception
     * with the item kind and its id.
     */
    private NotatkaType mapToNotatkaType(Note note) {
        try {
            final NotatkaType notatkaType = new NotatkaType();

            notatkaType.setTimestamp(DateUtils.convertDateToXMLGregorianCalendarDateTime(note.getModificationTimestamp()));
            notatkaType.setIdHIS(note.getId());
            notatkaType.setData(DateUtils.convertDateToXMLGregorianCalendarDate(note.getDate()));
            notatkaType.setIdPobytuHIS(note.getStayId());
            notatkaType.setTresc(note.getContent());
            notatkaType.setRodzaj(note.getType());

            return notatkaType;
        } catch (Exception e) {
            throw new HisDataConversionException(String.format(MAPPING_ERROR_MESSAGE, "notatki", note.getId()) + e.getMessage(), e);
        }
    }

    private RozpoznanieType mapToRozpoznanieType(Condition condition) {
        try {
            final RozpoznanieType rozpoznanieType = new RozpoznanieType();

            rozpoznanieType.setTimestamp(DateUtils.convertDateToXMLGregorianCalendarDateTime(condition.getModificationTimestamp()));
            rozpoznanieType.setIdHIS(condition.getId());
            rozpoznanieType.setData(DateUtils.convertDateToXMLGregorianCalendarDate(condition.getDate()));
            rozpoznanieType.setIdPobytuHIS(condition.getStayId());
            rozpoznanieType.setKodICD10(condition.getCode());
            rozpoznanieType.setOpis(condition.getDescription());
            rozpoznanieType.setTyp(condition.getType());

            return rozpoznanieType;
        } catch (Exception e) {
            throw new HisDataConversionException(String.format(MAPPING_ERROR_MESSAGE, "rozpoznania", condition.getId()) + e.getMessage(), e);
        }
    }

    private ProceduraType mapToProceduraType(Procedure procedure) {
        try {
            final ProceduraType proceduraType = new ProceduraType();

            proceduraType.setTimestamp(DateUtils.convertDateToXMLGregorianCalendarDateTime(procedure.getModificationTimestamp()));
            proceduraType.setIdHIS(procedure.getId());
            proceduraType.setData(DateUtils.convertDateToXMLGregorianCalendarDate(procedure.getDate()));
            proceduraType.setIdPobytuHIS(procedure.getStayId());
            proceduraType.setKodICD9(procedure.getCode());
            proceduraType.setNazwa(procedure.getName());

            return proceduraType;
        } catch (Exception e) {
            throw new HisDataConversionException(String.format(MAPPING_ERROR_MESSAGE, "procedury", procedure.getId()) + e.getMessage(), e);
        }
    }

    private KlasyfikacjaType mapToKlasyfikacjaType(Classification classification) {
        try {
            final KlasyfikacjaType klasyfikacjaType = new KlasyfikacjaType();

            klasyfikacjaType.setTimestamp(DateUtils.convertDateToXMLGregorianCalendarDateTime(classification.getModificationTimestamp()));
            klasyfikacjaType.setIdHIS(classification.getId());
            klasyfikacjaType.setData(DateUtils.convertDateToXMLGregorianCalendarDate(classification.getDate()));
            klasyfikacjaType.setIdPobytuHIS(classification.getStayId());
            klasyfikacjaType.setWynik(classification.getResult());
            klasyfikacjaType.setRodzaj(classification.getType());

            return klasyfikacjaType;
        } catch (Exception e) {
            throw new HisDataConversionException(String.format(MAPPING_ERROR_MESSAGE, "klasyfikacji", classification.getId()) + e.getMessage(), e);
        }
    }

    private ProceduraRozliczeniowaType mapToProceduraRozliczeniowaType(SettlementProcedure settlementProcedure) {
        try {
            final ProceduraRozliczeniowaType proceduraRozliczeniowaType = new ProceduraRozliczeniowaType();

            proceduraRozliczeniowaType.setTimestamp(DateUtils.convertDateToXMLGregorianCalendarDateTime(settlementProcedure.getModificationTimestamp()));
            // The settlement procedure's id goes into IdProduktuHIS rather than an IdHIS field,
            // and it is also the id reported in the error message.
            proceduraRozliczeniowaType.setIdProduktuHIS(settlementProcedure.getId());
            proceduraRozliczeniowaType.setDataPoczatku(DateUtils.convertDateToXMLGregorianCalendarDate(settlementProcedure.getStartDate()));
            proceduraRozliczeniowaType.setDataKonca(DateUtils.convertDateToXMLGregorianCalendarDate(settlementProcedure.getEndDate()));
            proceduraRozliczeniowaType.setKodProduktuJednostkowego(settlementProcedure.getCode());
            proceduraRozliczeniowaType.setEanLek(settlementProcedure.getMedicine());

            return proceduraRozliczeniowaType;
        } catch (Exception e) {
            throw new HisDataConversionException(String.format(MAPPING_ERROR_MESSAGE, "procedury rozliczeniowej", settlementProcedure.getId()) + e.getMessage(), e);
        }
    }

    private PacjentType mapToPacjentType(final Episode episode) {
        final PacjentType pacjentType = new PacjentType();
        // Patient data is not null-checked; a null value fails on the next line and is reported
        // through the episode's generic catch.
        final var patientData = episode.getPatientData();

        pacjentType.setIdHIS(patientData.getHisId());
        pacjentType.setIdentyfikator(patientData.getIdentifier());
        pacjentType.setTypIdentyfikatora(patientData.getIdentifierType());
        pacjentType.setImie(patientData.getFirstName());
        pacjentType.setNazwisko(patientData.getSurname());
        pacjentType.setDataUrodzenia(DateUtils.convertDateToXMLGregorianCalendarDate(patientData.getBirthDate()));
        pacjentType.setKrajPochodzenia(patientData.getOriginCountry());
        pacjentType.setObcokrajowiec(patientData.getForeigner());
        // Sex is narrowed through intValue before becoming a BigInteger, so a value of 2 is sent
        // as 2; a null sex throws NullPointerException.
        pacjentType.setPlec(BigInteger.valueOf(patientData.getSex().intValue()));
        pacjentType.setWyksztalcenie(patientData.getEducation());
        // Address is optional: when absent, the adres field is simply left unset instead of
        // holding an empty element.
        if (patientData.getAddress() != null) {
            pacjentType.setAdres(mapToAdresType(patientData.getAddress()));
        }
        // Death data is always attached, so a living patient still gets a DaneZgonuType whose
        // fields may all be null.
        pacjentType.setDaneZgonu(mapToDaneZgonuType(episode));

        return pacjentType;
    }

    private AdresType mapToAdresType(final Address address) {
        final AdresType adresType = new AdresType();

        adresType.setWojewodztwo(address.getVoivodeship());
        adresType.setGmina(address.getCommune());
        adresType.setKodPocztowy(address.getZipCode());
        adresType.setMiejscowosc(address.getCity());
        adresType.setUlica(address.getStreet());
        adresType.setUlicaKod(address.getStreetCode());
        adresType.setNrDomu(address.getStreetNumber());
        adresType.setNrLokalu(address.getLocalNumber());
        adresType.setPowiat(address.getDistrict());
        adresType.setTeryt(address.getTeryt());
        return adresType;
    }

    private DaneZgonuType mapToDaneZgonuType(final Episode episode) {
        final DaneZgonuType daneZgonuType = new DaneZgonuType();
        // The death date is only converted when present, so a null date yields a null field
        // without ever being passed to DateUtils.
        daneZgonuType.setDataZgonu(Optional
                .ofNullable(episode.getPatientData().getDeathDate())
                .map(DateUtils::convertDateToXMLGregorianCalendarDate)
                .orElse(null));
        daneZgonuType.setZgonWTrakcie(episode.getPatientData().getDeath());
        daneZgonuType.setPrzyczynaBezposrednia(episode.getDirectDeathCause());
        daneZgonuType.setPrzyczynaWtorna(episode.getSecondaryDeathCause());
        daneZgonuType.setPrzyczynaWyjsciowa(episode.getUnderlyingDeathCause());
        return daneZgonuType;
    }

    /**
     * Only the first episode the set yields supplies REGON and the registry code, so with several
     * episodes from different sources the chosen values depend on iteration order. An empty set
     * throws IllegalArgumentException with no message.
     */
    private PodmiotType getPodmiotType(final Set<Episode> episodes) {
        final var episode = episodes.stream()
                .findFirst()
                .orElseThrow(IllegalArgumentException::new);

        final var podmiotType = new PodmiotType();
        podmiotType.setNazwa(getSubjectName());
        podmiotType.setREGON(getRegonFromEpisode(episode));
        podmiotType.setKodResortowy(getRegistryNumberFromEpisode(episode));

        return podmiotType;
    }

    /**
     * The NAME entry is fetched twice, once for the null check and once for the return; a null
     * value stops the whole request with ConfigurationException.
     */
    private String getSubjectName() {
        if (generalConfigurationService.getConfigurationByKey(GeneralConfigurationKey.NAME).getValue() == null) {
            throw new ConfigurationException("Brak ustawionej nazwy w konfiguracji ogólnej");
        }
        return generalConfigurationService.getConfigurationByKey(GeneralConfigurationKey.NAME).getValue();
    }

    /**
     * The supplier yields the episode's REGON or null, and the identity converter is used because
     * the configured value is already a String.
     */
    private String getRegonFromEpisode(final Episode episode) {
        return getValueFromEpisode(
                GeneralConfigurationKey.REGON,
                episode::getRegon,
                s -> s
        );
    }

    /**
     * The episode's code is narrowed through intValue before widening to BigInteger, while a
     * configured value is parsed with the BigInteger(String) constructor. Configured "123" becomes
     * 123; non-numeric text throws NumberFormatException, which nothing here catches, so it
     * propagates out of the public mapping method.
     */
    private BigInteger getRegistryNumberFromEpisode(final Episode episode) {
        return getValueFromEpisode(
                GeneralConfigurationKey.REGISTRY_NUMBER,
                () -> Objects.nonNull(episode.getResCode()) ? BigInteger.valueOf(episode.getResCode().intValue()) : null,
                BigInteger::new
        );
    }

    // When HIS overwrite is enabled, the configured value takes precedence over the episode's value
    private <T> T getValueFromEpisode(
            final GeneralConfigurationKey key,
            final Supplier<T> supplier,
            Function<String, T> converter
    ) {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a null, empty or any
        // other flag value falls through to the supplier. When the flag is true but the configured
        // value for the key is null, the episode value is used too. For example, HIS_OVERWRITE
        // "TRUE" with REGON configured as "123" returns "123", while HIS_OVERWRITE "yes" returns
        // the episode's REGON. Optional.of throws NullPointerException if the service returns a
        // null DTO for the flag.
        return Optional.of(generalConfigurationService.getConfigurationByKey(GeneralConfigurationKey.HIS_OVERWRITE))
                .map(GeneralConfigurationDto::getValue)
                .map(Boolean::parseBoolean)
                .filter(Boolean::booleanValue)
                .map(b -> generalConfigurationService.getConfigurationByKey(key))
                .map(GeneralConfigurationDto::getValue)
                .filter(Objects::nonNull)
                .map(converter)
                .orElseGet(supplier);
    }

    /**
     * Constructor injection lets Spring supply the configuration service when it creates this
     * component.
     */
    public ZproObjectsMapper(GeneralConfigurationService generalConfigurationService) {
        this.generalConfigurationService = generalConfigurationService;
    }
}
