/*
 * Jackson XML mix-in for five properties typed with EpizodType inner classes, matched to the
 * target's properties by these field names, so their content is written and read without an extra
 * enclosing wrapper element.
 */
package pl.ralredor.moduls.commons.mapper.mixin;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import pl.ralredor.moduls.generated.EpizodType;

@SuppressWarnings("unused")
public abstract class MixinUnwrapEpisodTypeInnerClasses {

  @JacksonXmlElementWrapper(useWrapping = false)
  EpizodType.Rozpoznania rozpoznanie;

  @JacksonXmlElementWrapper(useWrapping = false)
  EpizodType.Procedury procedura;

  @JacksonXmlElementWrapper(useWrapping = false)
  EpizodType.Notatki notatka;

  @JacksonXmlElementWrapper(useWrapping = false)
  EpizodType.Klasyfikacje klasyfikacja;

  @JacksonXmlElementWrapper(useWrapping = false)
  EpizodType.ProceduryRozliczeniowe proceduraRozliczeniowa;

}
