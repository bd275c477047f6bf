/*
 * Rebuilds the nested model from one flat HIS episode DTO: episode fields go onto Episode, patient
 * fields onto a PatientData, and address fields onto an Address inside that PatientData. A new
 * PatientData and Address are created on every call, even when all of their source fields are
 * null, so the result never has a null patientData or address. No lookups happen here, and a null
 * DTO throws NullPointerException.
 */
package pl.ralredor.moduls.his.converter;

import pl.ralredor.moduls.his.dto.HisEpisodeDto;
import pl.ralredor.moduls.model.Address;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.PatientData;

public final class HisEpisodeDto2EpisodeConverter implements HisDtoConverter {

    /**
     * DTO getters such as getPatientHisId, getIdentifier and getVoivodeship feed differently named
     * builder fields (hisId, identifier, voivodeship), so renaming a DTO property requires editing
     * this chain.
     */
    public static Episode convert(HisEpisodeDto hisEpisodeDto) {
        // The episode id and modification timestamp come straight from the DTO, and PatientData
        // gets no id of its own here.
        return Episode.builder()
                .id(hisEpisodeDto.getId())
                .startDate(hisEpisodeDto.getStartDate())
                .endDate(hisEpisodeDto.getEndDate())
                .resCode(hisEpisodeDto.getResCode())
                .medicalLicenceNumber(hisEpisodeDto.getMedicalLicenceNumber())
                .directDeathCause(hisEpisodeDto.getDirectDeathCause())
                .secondaryDeathCause(hisEpisodeDto.getSecondaryDeathCause())
                .underlyingDeathCause(hisEpisodeDto.getUnderlyingDeathCause())
                .nfzReimbursement(hisEpisodeDto.getNfzReimbursement())
                .regon(hisEpisodeDto.getRegon())
                .mainDiagnosis(hisEpisodeDto.getMainDiagnosis())
                .modificationTimestamp(hisEpisodeDto.getModificationTimestamp())
                .type(hisEpisodeDto.getType())
                .patientData(PatientData.builder()
                        .birthDate(hisEpisodeDto.getBirthDate())
                        .deathDate(hisEpisodeDto.getDeathDate())
                        .hisId(hisEpisodeDto.getPatientHisId())
                        .identifier(hisEpisodeDto.getIdentifier())
                        .firstName(hisEpisodeDto.getFirstName())
                        .originCountry(hisEpisodeDto.getOriginCountry())
                        .surname(hisEpisodeDto.getSurname())
                        .foreigner(hisEpisodeDto.getForeigner())
                        .sex(hisEpisodeDto.getSex())
                        .identifierType(hisEpisodeDto.getIdentifierType())
                        .education(hisEpisodeDto.getEducation())
                        .death(hisEpisodeDto.getDeath())
                        .address(Address.builder()
                                .voivodeship(hisEpisodeDto.getVoivodeship())
                                .commune(hisEpisodeDto.getCommune())
                                .district(hisEpisodeDto.getDistrict())
                                .city(hisEpisodeDto.getCity())
                                .street(hisEpisodeDto.getStreet())
                                .streetCode(hisEpisodeDto.getStreetCode())
                                .streetNumber(hisEpisodeDto.getStreetNumber())
                                .localNumber(hisEpisodeDto.getLocalNumber())
                                .zipCode(hisEpisodeDto.getZipCode())
                                .teryt(hisEpisodeDto.getTeryt())
                                .build())
                        .build())
                .build();
    }

    /**
     * Throws so that reflective creation fails too; only convert is meant to be used.
     */
    private HisEpisodeDto2EpisodeConverter() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
