/*
 * Carries an uploaded document's bytes, which must not be null, and its file extension.
 */
package pl.ralredor.moduls.settings.dto;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DocumentDto {
    @NotNull
    private byte[] content;

    private String extension;
}
