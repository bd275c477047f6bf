@XmlSchema(namespace = "http://pib.nio.pl/epizody")
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlSchema;
