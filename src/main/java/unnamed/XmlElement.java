package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One element of a parsed XML tree: its name, attributes, text and child elements. */
public class XmlElement {
    private String name;
    private String value;
    private final StringBuilder text = new StringBuilder();
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<XmlElement> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void addText(String more) {
        text.append(more);
    }

    /** The element's text, or its value when it holds no text. */
    public String getText() {
        return text.length() > 0 ? text.toString() : value;
    }

    public void setAttribute(String key, String attributeValue) {
        attributes.put(key, attributeValue);
    }

    public void addChild(XmlElement child) {
        children.add(child);
    }

    /** The first child of that name, or null. */
    public XmlElement getChild(String childName) {
        for (XmlElement child : children) {
            if (childName.equals(child.name)) {
                return child;
            }
        }
        return null;
    }
}
