/*
 * Builds the Jackson XML mapper that HisDataService uses to serialize EpizodType objects for XSD
 * validation. Each call returns a new, separately configured XmlMapper. Annotations from the mixin
 * classes are applied to the generated types as if declared on them, so the generated classes need
 * no changes.
 */
package pl.ralredor.moduls.his.provider;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.text.SimpleDateFormat;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.commons.mapper.mixin.MixinUnwrapEpisodTypeInnerClasses;
import pl.ralredor.moduls.commons.mapper.mixin.MixinXMLGregorianCalendarDates;
import pl.ralredor.moduls.generated.DaneZgonuType;
import pl.ralredor.moduls.generated.EpizodType;
import pl.ralredor.moduls.generated.KlasyfikacjaType;
import pl.ralredor.moduls.generated.NotatkaType;
import pl.ralredor.moduls.generated.PacjentType;
import pl.ralredor.moduls.generated.ProceduraRozliczeniowaType;
import pl.ralredor.moduls.generated.ProceduraType;
import pl.ralredor.moduls.generated.RozpoznanieType;

@Component
public class ObjectMapperProvider {

    public ObjectMapper provideXmlMapperForEpizodType() {
        ObjectMapper xmlMapper = new XmlMapper();
        // Pattern has no time zone part, so dates are written in the default zone of the
        // formatter.
        xmlMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));
        // NON_EMPTY leaves out null values as well as empty strings and collections.
        xmlMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        // Eight generated types share the first mixin; the five EpizodType inner classes below
        // share the second.
        xmlMapper.addMixIn(EpizodType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(KlasyfikacjaType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(RozpoznanieType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(NotatkaType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(ProceduraType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(ProceduraRozliczeniowaType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(PacjentType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(DaneZgonuType.class, MixinXMLGregorianCalendarDates.class);
        xmlMapper.addMixIn(EpizodType.Rozpoznania.class, MixinUnwrapEpisodTypeInnerClasses.class);
        xmlMapper.addMixIn(EpizodType.Procedury.class, MixinUnwrapEpisodTypeInnerClasses.class);
        xmlMapper.addMixIn(EpizodType.Notatki.class, MixinUnwrapEpisodTypeInnerClasses.class);
        xmlMapper.addMixIn(EpizodType.Klasyfikacje.class, MixinUnwrapEpisodTypeInnerClasses.class);
        xmlMapper.addMixIn(EpizodType.ProceduryRozliczeniowe.class, MixinUnwrapEpisodTypeInnerClasses.class);
        return xmlMapper;
    }
}
