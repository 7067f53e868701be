package unnamed;

import java.io.InputStream;

/**
 * Parses XML documents into a tree of {@link XmlElement}s.
 */
public class XmlDocumentParser extends TreeParser {
    /**
     * Parses an XML document from a given input stream.
     * @param inputStream a given input stream.
     * @return the root of a tree of all the elements, or null if the document has no root element.
     */
    @Override
    public XmlElement parse2(InputStream inputStream) throws PlatformException {
        // Any failure, including I/O errors and malformed XML, is rethrown wrapped in
        // PlatformException.
        XmlElement documentElement = null;
        try {
            javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            try {
                // Do not resolve external entities
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (javax.xml.parsers.ParserConfigurationException ignored) {
                // The parser does not support these features
            }
            // If the parser does not support these features, parsing goes ahead with the factory
            // defaults.
            javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
            org.w3c.dom.Document xmldoc = builder.parse(new org.xml.sax.InputSource(inputStream));
            org.w3c.dom.Node node = xmldoc.getDocumentElement();
            // getDocumentElement is null for a document without a root, and then null is returned.
            documentElement = (node != null) ? parseNode (null, node) : null;
        } catch (Exception e) {
            throw new PlatformException(e);
        }

        return documentElement;
    }
    public XmlElement parseNode(XmlElement parent, org.w3c.dom.Node node) {
        return parseElement (parent, node, 0);
    }
    /**
     * Recursive, one call per node, so the stack depth follows the nesting depth. level is only
     * passed down, incremented by one per level.
     */
    public XmlElement parseElement (XmlElement parent, org.w3c.dom.Node node, int level) {
        short type = node.getNodeType ();
        String name = node.getNodeName ();
        String value = node.getNodeValue ();

        org.w3c.dom.NamedNodeMap attributes = node.getAttributes ();
        int attrsCount = (attributes == null) ? 0 : attributes.getLength ();

        // Text nodes only reach here below an element, because parse2 starts from the document
        // element, so parent is not null. Comments, CDATA sections and other non-element nodes are
        // skipped.
        if (type == org.w3c.dom.Node.TEXT_NODE) {
            // Append node text to its parent.
            parent.addText (value);
            return parent;
        } else if (type != org.w3c.dom.Node.ELEMENT_NODE) {
            return parent;
        }
        // Creates a new element and adds it to its parent.
        XmlElement element = new XmlElement ();
        element.setName (name);
        // Per DOM, an element's node value is null; it becomes "" below when the element has no
        // children.
        element.setValue (value);
        if (parent != null) {
            parent.addChild (element);
        }

        // Copies all the attributes
        attributes = node.getAttributes ();
        if (attributes != null) {
            int len = attributes.getLength ();
            for (int idx = 0; idx < len; idx++) {
                org.w3c.dom.Node attrNode = attributes.item (idx);
                element.setAttribute (attrNode.getNodeName (), attrNode.getNodeValue());
            }
        }

        // Process all child nodes.
        org.w3c.dom.Node childNode = node.getFirstChild ();
        if (childNode == null) {
            element.setValue("");
            return element;
        }
        do {
            parseElement (element, childNode, level + 1);
            childNode = childNode.getNextSibling();
        } while (childNode != null);

        return element;
    }
}
