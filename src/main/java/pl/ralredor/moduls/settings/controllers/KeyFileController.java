/*
 * Handles the key document over api/key-file. Upload stores a multipart file as a KEY document,
 * download returns the stored one under the file name key, and refresh makes DBCryptoProvider
 * reload its keystore. All three endpoints need CERTIFICATE_HANDLING_FULL. Upload itself never
 * touches the provider, and the reload happens only through the separate refresh call.
 */
package pl.ralredor.moduls.settings.controllers;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import pl.ralredor.moduls.settings.dto.DocumentDto;
import pl.ralredor.moduls.settings.enums.DocumentType;
import pl.ralredor.moduls.settings.services.DocumentService;
import pl.ralredor.moduls.settings.utils.DocumentUtils;
import pl.ralredor.moduls.utils.DBCryptoProvider;

@RestController
@RequestMapping("api/key-file")
public class KeyFileController {

    /**
     * Used as the download file name passed to DocumentUtils when building the response.
     */
    private static final String KEY_FILENAME = "key";
    private final DocumentService documentService;
    private final DBCryptoProvider dbCryptoProvider;

    @PostMapping
    @PreAuthorize("hasAuthority('CERTIFICATE_HANDLING_FULL')")
    public ResponseEntity<?> uploadKeyFile(@RequestParam("file") MultipartFile file) {
        // The raw multipart file is passed on with the KEY type, and the conversion happens inside
        // the service.
        this.documentService.uploadDocument(file, DocumentType.KEY);
        return ResponseEntity.ok().build();
    }

    @GetMapping
    @PreAuthorize("hasAuthority('CERTIFICATE_HANDLING_FULL')")
    public ResponseEntity<ByteArrayResource> getKeyFile() {
        // The stored document's content and extension are looked up by type and then wrapped into
        // a byte-array response.
        DocumentDto keyDocumentDto = this.documentService.findDocumentDtoByType(DocumentType.KEY);
        return DocumentUtils.buildDocumentResponse(KEY_FILENAME, keyDocumentDto);
    }

    @PostMapping("/refresh")
    @PreAuthorize("hasAuthority('CERTIFICATE_HANDLING_FULL')")
    public void refreshKeySettings() {
        this.dbCryptoProvider.reloadKeystore();
    }

    public KeyFileController(final DocumentService documentService,
                             final DBCryptoProvider dbCryptoProvider) {
        this.documentService = documentService;
        this.dbCryptoProvider = dbCryptoProvider;
    }
}
