/*
 * Checks that an object, serialized by the given mapper, conforms to an XSD supplied as bytes, and
 * reports the outcome as a boolean instead of an exception.
 */
package pl.ralredor.moduls.his.validator;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.xml.sax.SAXException;

@Component
public class XsdValidator {

    private static final Logger log = LoggerFactory.getLogger(XsdValidator.class);

    public <T> boolean validateObjectAgainstSchema(final T object, final byte[] schema, final ObjectMapper mapper) {

        // A null or empty schema means there is nothing to check, so any object passes.
        if (ArrayUtils.isEmpty(schema)) return true;

        try {
            // The mapper has to emit XML; any other output fails parsing and yields false.
            final String xmlEpisode = mapper.writeValueAsString(object);

            Validator validator = SchemaFactory
                    .newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                    .newSchema(new StreamSource(new ByteArrayInputStream(schema)))
                    .newValidator();

            // The text is turned into UTF-8 bytes, the encoding the parser reads them in.
            validator.validate(new StreamSource(new ByteArrayInputStream(xmlEpisode.getBytes(StandardCharsets.UTF_8))));

            return true;
        } catch (SAXException | IOException e) {
            log.error("Błąd walidacji schemy: {}", e.getMessage(), e);
            return false;
        }
    }
}
