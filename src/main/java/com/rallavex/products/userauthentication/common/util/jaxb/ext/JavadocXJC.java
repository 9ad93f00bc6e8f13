/*
 * Copies xs:documentation text from the schema into the Javadoc of the classes, enums, fields and
 * accessors that XJC generates. run0 first maps each complex type to a global element that uses it
 * and documents the enums. Then, for each class, it takes the type's own documentation or, failing
 * that, the documentation of that global element. Each declared field's attribute or element
 * documentation is then unmangled, turned into Javadoc lines by format, and prepended to the
 * field, its getter and setter, and any nested class that serves as the property's type. The
 * plugin base supplies the outline and trace.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JType;
import com.sun.tools.xjc.model.CPropertyInfo;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.EnumOutline;
import com.sun.tools.xjc.outline.FieldOutline;
import com.sun.tools.xjc.outline.Outline;
import com.sun.tools.xjc.reader.xmlschema.bindinfo.BindInfo;
import com.sun.xml.xsom.XSAnnotation;
import com.sun.xml.xsom.XSAttributeDecl;
import com.sun.xml.xsom.XSAttributeUse;
import com.sun.xml.xsom.XSComplexType;
import com.sun.xml.xsom.XSComponent;
import com.sun.xml.xsom.XSElementDecl;
import com.sun.xml.xsom.XSParticle;
import com.sun.xml.xsom.XSSchema;
import com.sun.xml.xsom.XSSchemaSet;
import com.sun.xml.xsom.XSTerm;
import com.sun.xml.xsom.XSType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public class JavadocXJC extends AbstractVsPlugin {
	/**
	 * jaxb elements
	 */
	List<JDefinedClass> roots = new ArrayList<JDefinedClass>();

	/**
	 * regular nodes
	 */
	List<JDefinedClass> children = new ArrayList<JDefinedClass>();

	/**
	 * class names that can be left to reflection
	 */
	List<String> allBinaryNames = new ArrayList<String>();

	@Override
	public String getOptionName() {
		return "X-vs-Javadoc";
	}

	@Override
	protected String[] getUsage0() {
		return new String[] { "builds javadoc from the documentation nodes in the schema" };
	}

	@Override
	protected boolean run0() {
		// The map is built once up front and is only read as a fallback for classes whose own type
		// carries no documentation.
		Map<XSComplexType, XSElementDecl> parents = buildGlobalParents(outline);

		generateEnumDocs(outline);

		// find all the documentation, in classes, and attach it
		for (ClassOutline clazz : outline.getClasses()) {
			JDefinedClass impl = clazz.implClass;
			// get the annotation, if it comtains an annotationentry, and it
			// isn//t pre formatted, then add the documentation to the class
			// JavaDoc, and allocate formatting, and flag this formatting so
			// that we dont get multiple entries
			// if class has no annotation, look at global parent element.
			// finally , add the field developer comments to each getter via a
			// @see tag and look for properties of type class that we can add as
			// annotations to the class

			XSComponent schemaComponent = clazz.target.getSchemaComponent();
			// This is true only when the type's annotation had documentation, because
			// containsJavadocDecl never says yes, so undocumented types fall through to the global
			// element lookup.
			boolean doneClassJavadoc = buildDocsFromComplexType(clazz, schemaComponent);
			if (!doneClassJavadoc) {
				// The map is keyed by identity, so this only hits when the component is the very
				// complex type object that some global element declares as its type; types no
				// global element uses get nothing.
				XSElementDecl decl = parents.get(schemaComponent);
				if (decl != null) {
					doneClassJavadoc = buildDocsFromGlobalElement(clazz, decl);
				}
			}

			// d) fields...
			for (FieldOutline field : clazz.getDeclaredFields()) {
				CPropertyInfo propertyInfo = field.getPropertyInfo();
				XSComponent propertySchemaComponent = propertyInfo.getSchemaComponent();
				XSAnnotation annotation = null;
				// An attribute's documentation sits on its declaration, not on the use, while an
				// element's sits on the particle's term; any other kind of property keeps a null
				// annotation and gets no docs.
				if (propertySchemaComponent instanceof XSAttributeUse) {
					XSAttributeUse attrUse = (XSAttributeUse) propertySchemaComponent;
					XSAttributeDecl attributeDecl = attrUse.getDecl();
					annotation = attributeDecl.getAnnotation(false);
				} else if (propertySchemaComponent instanceof XSParticle) {
					XSParticle particle = (XSParticle) propertySchemaComponent;
					XSTerm term = particle.getTerm();
					annotation = term.getAnnotation(false);
				}
				if (annotation != null) {
					// The annotation object is cast to XJC's BindInfo, from which the collected
					// documentation text is read.
					BindInfo info = (BindInfo) annotation.getAnnotation();
					String documentationOrig = info.getDocumentation();
					// an annotation may carry only appinfo and no documentation
					if (documentationOrig == null) {
						continue;
					}
					// unmangle strips the pre wrapper and the XML declaration and decodes entities
					// before format splits the text into lines.
					String documentation = unmangle(documentationOrig);
					trace("found an annotation on " + propertyInfo.getName(false) + " on " + clazz.implClass.binaryName() + " - " + documentation);

					if (!containsJavadocDecl(info)) {
						// get the set and get methods...
						JFieldVar var = field.parent().implClass.fields().get(field.getPropertyInfo().getName(false));

						// Index 0 puts the schema text ahead of whatever Javadoc the field already
						// has.
						var.javadoc().addAll(0, format(documentation));

						// getName(true) is the capitalised property name, so a property userId
						// gives setUserId and getUserId, or isUserId when the field is boolean or
						// Boolean.
						String publicPropertySuffix = field.getPropertyInfo().getName(true);
						String setter = "set" + publicPropertySuffix;
						String getter;
						if (var.type().binaryName().equals("boolean") || var.type().binaryName().equals("java.lang.Boolean"))
							getter = "is" + publicPropertySuffix;
						else
							getter = "get" + publicPropertySuffix;
						// Lookups match exact parameter types; a missing setter is tolerated
						// below, but a missing getter stops the build and reports the class's
						// method list.
						JMethod getterM = field.parent().implClass.getMethod(getter, new JType[] {});
						JMethod setterM = field.parent().implClass.getMethod(setter, new JType[] { var.type() });

						if (getterM == null)
							throw new IllegalStateException("Cant find getter method " + getter + " on " + field.parent().implClass.binaryName() + ".\n list of methods are " + field.parent().implClass.methods());

						// This finds the class the property holds: a generated class directly, an
						// array's element type, or the first type argument of a List; any other
						// type leaves target null.
						JType target = null;
						JType type = var.type();
						if (type instanceof JDefinedClass) {
							target = type;
						} else if (type.isArray()) {
							target = type.elementType();
						} else if (type instanceof JClass) {
							JClass listType = (JClass) type;
							if (listType.binaryName().equals(List.class.getName())) {
								List<JClass> typeParams = listType.getTypeParameters();
								target = typeParams.get(0);
							}
						}
						JDefinedClass defined = null;
						// Only classes nested inside another class are documented here; top-level
						// classes are dropped, and a nested class whose outer class is not the
						// current one is an error.
						if (target instanceof JDefinedClass) {
							defined = (JDefinedClass) target;
							if (defined.outer() == null) {
								defined = null;
							} else if (defined.outer() != impl) {
								throw new IllegalStateException("not contained");
							}
						}

						List<String> formatted = format(documentation);

						// Inserting at index 1 requires the getter Javadoc to already hold at
						// least one part; the schema text goes after that part, separated by a
						// newline.
						getterM.javadoc().add(1, "\n");
						getterM.javadoc().addAll(2, formatted);
						if (setterM != null) {
							// The @see names the setter with the getter's return type as its
							// parameter type, matching the setter looked up above.
							getterM.javadoc().add("@see #" + setterM.name() + "(" + getterM.type().fullName() + ")");
						}

						if (setterM != null) {
							setterM.javadoc().add(1, "\n");
							setterM.javadoc().addAll(2, formatted);
							setterM.javadoc().add("@see #" + getterM.name() + "()");
						}

						if (defined != null) {
							// The nested class gets the schema text first, then a sentence placed
							// right after it at index formatted.size(), then @see tags back to the
							// accessors of the containing class.
							defined.javadoc().addAll(0, formatted);
							defined.javadoc().add(formatted.size(), "This is used as a property within {@link" + impl.binaryName() + "}.\n");
							defined.javadoc().add("@see " + impl.binaryName() + "#" + getterM.name() + "()\n");
							if (setterM != null)
								defined.javadoc().add("@see " + impl.binaryName() + "#" + setterM.name() + "(" + getterM.type().fullName() + ")");
						}
					}
				}

			}
		}
		return true;
	}

	/**
	 * Whether the documentation already holds a javadoc declaration; currently
	 * always false.
	 * 
	 * @param info
	 * @return
	 */
	private boolean containsJavadocDecl(BindInfo info) {
		return false;
	}

	/**
	 * This is the fallback source for a class's Javadoc: the documentation on the global element
	 * whose type the class was generated from. It returns whether the class Javadoc was written.
	 */
	private boolean buildDocsFromGlobalElement(ClassOutline clazz, XSElementDecl decl) {
		boolean doneClassJavadoc = false;
		XSAnnotation elementAnnotation = decl.getAnnotation(false);
		if (elementAnnotation != null) {
			BindInfo info = (BindInfo) elementAnnotation.getAnnotation();
			if (containsJavadocDecl(info)) {
				doneClassJavadoc = true;
			} else {
				String documentation = info.getDocumentation();
				if (documentation != null) {
					trace("found an backup annotation on " + clazz.implClass.binaryName() + " - " + documentation);
					clazz.implClass.javadoc().addAll(0, format(documentation));
					doneClassJavadoc = true;
				}
			}
		}
		return doneClassJavadoc;
	}

	/**
	 * This is the primary source for a class's Javadoc: the annotation on the class's own schema
	 * component. It returns false when there is no annotation or no documentation, which lets run0
	 * try the global element.
	 */
	private boolean buildDocsFromComplexType(ClassOutline clazz, XSComponent schemaComponent) {
		boolean doneClassJavadoc = false;
		XSAnnotation annotation = schemaComponent.getAnnotation(false);
		if (annotation != null) {
			BindInfo info = (BindInfo) annotation.getAnnotation();
			if (containsJavadocDecl(info)) {
				doneClassJavadoc = true;
			} else {
				String documentation = info.getDocumentation();
				if (documentation != null) {
					trace("found an annotation on " + clazz.implClass.binaryName() + " - " + documentation);

					clazz.implClass.javadoc().addAll(0, format(documentation));
					doneClassJavadoc = true;
				}
			}
		}
		return doneClassJavadoc;
	}

	/**
	 * Enums take documentation only from their own schema component, with no global element
	 * fallback.
	 */
	private void generateEnumDocs(Outline outline) {
		// b) enums
		for (EnumOutline clazz : outline.getEnums()) {
			JDefinedClass impl = clazz.clazz;
			XSAnnotation annotation = clazz.target.getSchemaComponent().getAnnotation(false);
			if (annotation != null) {
				BindInfo info = (BindInfo) annotation.getAnnotation();
				String documentation = info.getDocumentation();
				if (documentation != null) {
					trace("found an annotation on " + impl.binaryName() + " - " + documentation);

					if (!containsJavadocDecl(info)) {
						impl.javadoc().addAll(0, format(documentation));
					}
				}
			}
		}
	}

	/**
	 * The schema set, which holds all schemas of the compile, is reached through the first class's
	 * component; with no classes the map stays empty. Only complex-typed elements are kept, and if
	 * two global elements share a type, the one visited last wins.
	 */
	private Map<XSComplexType, XSElementDecl> buildGlobalParents(Outline outline) {
		Map<XSComplexType, XSElementDecl> parents = new IdentityHashMap<XSComplexType, XSElementDecl>();
		// collect the global elements to the typeNames. If the global
		// element is ABC and has parent type XYZ, then we get a map of XYZ-->ABC
		if (outline.getClasses().size() > 0) {
			XSSchemaSet allSchemas = outline.getClasses().iterator().next().target.getSchemaComponent().getRoot();
			for (XSSchema schema : allSchemas.getSchemas()) {
				for (Map.Entry<String, XSElementDecl> declEntry : schema.getElementDecls().entrySet()) {
					XSElementDecl decl = declEntry.getValue();
					XSType type = decl.getType();
					if (type instanceof XSComplexType) {
						XSComplexType cType = (XSComplexType) type;
						parents.put(cType, decl);
					}
				}
			}
		}
		return parents;
	}

	/**
	 * Replacement order matters: &amp; is decoded last, so text escaped twice, such as &amp;lt;,
	 * becomes &lt; rather than <. The pre and namespace removals only match the exact spacing
	 * shown and leave other spellings untouched.
	 */
	private String unmangle(String documentationOrig) {
		String ret = documentationOrig;
		ret = ret.replace("\n<pre>\n", "");
		ret = ret.replace("\n</pre>\n", "");
		ret = ret.replace("&lt;?xml version=\"1.0\" encoding=\"UTF-8\"?&gt;", "");
		ret = ret.replace(" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"", "");
		ret = ret.replace("&gt;", ">");
		ret = ret.replace("&lt;", "<");
		ret = ret.replace("&quot;", "\"");
		ret = ret.replace("&amp;", "&");
		return ret;
	}

	/**
	 * These are tag names, lower-cased and without angle brackets, that format treats specially: p
	 * starts a new line, /p and br end one, the ignorable ones stay inline along with their
	 * closing forms, and pre is known to be unsafe.
	 */
	private static final Set<String> newLineBeforeTokens = new HashSet<String>(Arrays.asList("p"));

	private static final Set<String> newLineAfterTokens = new HashSet<String>(Arrays.asList("/p", "br", "br/"));

	private static final Set<String> ignoreableTokens = new HashSet<String>(Arrays.asList("b", "i", "ol", "li", "strong", "h1", "h2"));

	private static final Set<String> unsafeTokens = new HashSet<String>(Arrays.asList("pre", "/pre"));

	/**
	 * It returns Javadoc lines, each ending in a newline, framed by start and end HTML comments.
	 * Each space or tab becomes one space, and each CR or LF ends a line with <br/>, so CRLF
	 * yields an extra empty break line. Words are packed onto lines of about 80 characters, and
	 * markup is handled by tag name.
	 */
	private List<String> format(String documentation) {
		List<String> ret = new ArrayList<String>();
		ret.add("<!-- documentation from schema -->\n");
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < documentation.length(); i++) {
			char c = documentation.charAt(i);
			switch (c) {

			case '\t':
			case ' ': {
				line.append(' ');
				break;
			}
			case '\n':
			case '\r': {
				// force new line
				line.append("<br/>\n");
				ret.add(line.toString());
				line.setLength(0);
				break;
			}
			case '<': {
				// nextI points just past the closing '>', or to the end if there is none; setting
				// i to nextI - 1 lets the loop increment land on the next character. For <P> the
				// token becomes p, and for <br/> it becomes br/.
				int nextI = findEndMarkup(documentation, i);
				// + 1 => include >
				String word = documentation.substring(i, nextI);
				i = nextI - 1;
				String token = word.trim().toLowerCase();
				token = token.substring(1); // leading <

				if (token.endsWith(">")) {
					token = token.substring(0, token.length() - 1);
				}

				if (newLineBeforeTokens.contains(token)) {
					// ensuring new line before
					line.append('\n');
					ret.add(line.toString());
					line.setLength(0);
					line.append(word);
				} else if (newLineAfterTokens.contains(token)) {
					// ensuring newline after
					line.append(word);
					line.append('\n');
					ret.add(line.toString());
					line.setLength(0);
				} else if (ignoreableTokens.contains(token) || (token.startsWith("/") && ignoreableTokens.contains(token.substring(1)))) {
					// ensuring no newline around tokens
					line.append(word);
				} else {
					// assume its unsafe and stop processing as any xml will end
					// up in a mess otherwise.
					boolean unsafe = unsafeTokens.contains(token);
					// Any other tag, pre included, ends formatting: the tag and all remaining text
					// go out verbatim as one entry, and i is pushed to the end to leave the loop;
					// only unknown tags are traced as warnings.
					if (!unsafe) {
						trace("warning : unknown token '" + token + "', treated as unsafe");
					}
					line.append(word);
					line.append(documentation, i + 1, documentation.length());
					line.append("\n");
					ret.add(line.toString());
					i = documentation.length();
					line.setLength(0);

				}
				break;
			}
			default: {
				// word
				/**
				 * wrap in line greater than 80 chars
				 */
				int nextI = findEndWord(documentation, i);
				String word = documentation.substring(i, nextI);
				i = nextI - 1; // will get incremented

				// The line is wrapped before the word when the word would overflow it: a
				// 75-character line plus a 6-character word is 81, so the line is flushed first.
				// An empty line always takes the word, so a word longer than 80 stands alone.
				if (line.length() > 0 && line.length() + word.length() > 80) {
					line.append('\n');
					ret.add(line.toString());
					line.setLength(0);
				}
				line.append(word);
				break;
			}
			}

		}
		// This flushes the last partial line; text ending in a newline leaves it empty and adds
		// nothing.
		if (line.length() > 0) {
			line.append('\n');
			ret.add(line.toString());
		}
		ret.add("<!-- end documentation from schema -->\n");
		trace("documentation");
		trace(documentation);
		trace("formatted");
		for (String string : ret) {
			trace(string);
		}
		return ret;
	}

	/**
	 * It returns the index just past the next '>' after position i, or the string length when the
	 * tag is never closed, so substring(i, result) always covers the tag.
	 */
	private int findEndMarkup(String documentation, int i) {
		int ret = documentation.indexOf('>', i + 1);
		if (ret == -1) {
			ret = documentation.length();
		} else {
			ret++;
		}
		return ret;
	}

	/**
	 * The scan starts one past i, so a word always has at least one character, and it stops at
	 * whitespace or an angle bracket; a stray '>' therefore starts a new word on the next pass.
	 */
	private int findEndWord(String documentation, int i) {
		// up to '<' or whitespace...
		for (i = i + 1; i < documentation.length(); i++) {
			char c = documentation.charAt(i);
			if (Character.isWhitespace(c)) {
				return i;
			}
			switch (c) {
			case '<':
			case '>':// assume error, but still
				return i;
			}
		}
		return i;

	}
}
