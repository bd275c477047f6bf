/*
 * Builds HTTP download responses for stored documents and reads the bytes of uploaded files. The
 * response joins the given base name with the document's extension in two headers and wraps the
 * document content as the body; the class holds no state and cannot be instantiated.
 */
package pl.ralredor.moduls.settings.utils;

import lombok.SneakyThrows;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

import pl.ralredor.moduls.settings.dto.DocumentDto;

public class DocumentUtils {
    private static final String X_FILENAME_HEADER = "X-Filename";

    /**
     * For filename report and extension xsd, both headers carry report.xsd, and the disposition
     * reads attachment; filename=report.xsd.
     */
    public static ResponseEntity<ByteArrayResource> buildDocumentResponse(final String filename, final DocumentDto document) {
        return ResponseEntity.ok()
                .header(
                        HttpHeaders.CONTENT_DISPOSITION,
                        String.format("attachment; filename=%s.%s", filename, document.getExtension())
                )
                .header(
                        X_FILENAME_HEADER,
                        String.format("%s.%s", filename, document.getExtension())
                )
                // lets browser clients read the custom filename header
                .header(HttpHeaders.ACCESS_CONTROL_EXPOSE_HEADERS, X_FILENAME_HEADER)
                .body(new ByteArrayResource(document.getContent()));
    }

    @SneakyThrows
    public static byte[] getBytes(final MultipartFile file) {
        return file.getBytes();
    }

    private DocumentUtils() {
    }
}
