/*
 * Makes a dom4j document factory hand out shared flyweight attribute, comment and text nodes
 * instead of new ones for each occurrence. Each create method looks its key up in a
 * least-recently-used cache and builds and stores a flyweight only on a miss, so equal values
 * parsed repeatedly reuse one node object. Attributes use two levels, first keyed by qualified
 * name and then by value. With the threadsafe flag every cache, including each per-name map, is
 * wrapped in a synchronized map so one factory can be shared across threads.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import com.rallavex.products.userauthentication.common.util.collection.caching.LeastRecentlyUsedCache;

import java.util.Collections;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Comment;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.Text;
import org.dom4j.tree.FlyweightAttribute;
import org.dom4j.tree.FlyweightComment;
import org.dom4j.tree.FlyweightText;

public class CachingReadOnlyDocumentFactory extends DocumentFactory {

    private static final long serialVersionUID = -1742980241821223314L;

    /**
     * Outer cache is constructed with a size of 20 qualified names; each entry maps an attribute
     * value to its flyweight node.
     */
    private final Map<QName, Map<String, Attribute>> qualifiedAttributesCache;
    private final Map<String, Comment> commentsCache;
    private final Map<String, Text> textCache;
    private final boolean threadsafe;

    public CachingReadOnlyDocumentFactory(final boolean threadsafe) {
        this.threadsafe = threadsafe;

        Map<QName, Map<String, Attribute>> qualifiedAttributesCacheT = new LeastRecentlyUsedCache<QName, Map<String, Attribute>>(
            20);
        Map<String, Comment> commentsCacheT = new LeastRecentlyUsedCache<String, Comment>(1000);
        Map<String, Text> textCacheT = new LeastRecentlyUsedCache<String, Text>(1000);
        if (threadsafe) {
            qualifiedAttributesCache = Collections.synchronizedMap(qualifiedAttributesCacheT);
            commentsCache = Collections.synchronizedMap(commentsCacheT);
            textCache = Collections.synchronizedMap(textCacheT);
        }
        else {
            qualifiedAttributesCache = qualifiedAttributesCacheT;
            commentsCache = commentsCacheT;
            textCache = textCacheT;
        }
    }

    @Override
    public Attribute createAttribute(final Element owner, final QName qname, final String value) {
        // The owner element is not stored in the node, because one flyweight is shared by every
        // element with the same name and value; a miss on the name builds the per-value map and
        // the first node together.
        Map<String, Attribute> byName = qualifiedAttributesCache.get(qname);
        Attribute attribute;
        if (byName == null) {
            byName = new LeastRecentlyUsedCache<String, Attribute>(1000);
            if (threadsafe) {
                byName = Collections.synchronizedMap(byName);
            }
            qualifiedAttributesCache.put(qname, byName);
            attribute = new FlyweightAttribute(qname, value);
            byName.put(value, attribute);
        }
        else {
            attribute = byName.get(value);
            if (attribute == null) {
                attribute = new FlyweightAttribute(qname, value);
                byName.put(value, attribute);
            }
        }
        return attribute;
    }

    @Override
    public Comment createComment(final String text) {
        // Keyed by the full comment text, so every comment with that text gets the same node
        // object.
        Comment comment = commentsCache.get(text);
        if (comment == null) {
            comment = new FlyweightComment(text);
            commentsCache.put(text, comment);
        }
        return comment;
    }

    @Override
    public Text createText(final String text) {
        Text textNode = textCache.get(text);
        if (textNode == null) {
            textNode = new FlyweightText(text);
            textCache.put(text, textNode);
        }
        return textNode;
    }

}
