package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Parses a document into a tree of XmlElements, from a stream or from text. */
public abstract class TreeParser {
    public abstract XmlElement parse2(InputStream inputStream) throws PlatformException;

    public XmlElement parse(String text) throws PlatformException {
        return parse2(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }
}
