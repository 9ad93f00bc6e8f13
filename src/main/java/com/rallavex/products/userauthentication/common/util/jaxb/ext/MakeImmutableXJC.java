/*
 * Rewrites the classes that XJC generates so that each instance can be frozen once it is built.
 * run0 first records every generated class name and adds a `__checkMutable()` call at the start of
 * each setter. It then splits the classes into roots and children by their superclass. Roots
 * receive the `__mutable` flag and the check, query and freeze methods. Children that have data
 * fields override `__setImmutable0` and call `super` first. makeFieldValuesImmutable writes the
 * per-field freezing code and looks up allBinaryNames to recognise generated types, so that list
 * must be complete before any method body is generated.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JAssignmentTarget;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JConditional;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JExpression;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JForLoop;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JType;
import com.sun.codemodel.JVar;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.Outline;
import com.rallavex.products.userauthentication.common.util.mutability.CannotMutateImmutable;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils;
import com.rallavex.products.userauthentication.common.util.mutability.ImmutableUtils.ImmutablePolicy;
import com.rallavex.products.userauthentication.common.util.mutability.MakeImmutable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

public class MakeImmutableXJC extends AbstractVsPlugin{ 

	@Override
	public String getOptionName() {
		return "X-vs-MakeImmutable";
	}

	@Override
	protected String[] getUsage0() {return new String[]{ "makes objects immutable"}; }

	/**
	 * Both lists are filled by the first loop in run0. Every generated class goes into exactly one
	 * of them.
	 */
	List<JDefinedClass> roots = new ArrayList<JDefinedClass>();
	List<JDefinedClass> children = new ArrayList<JDefinedClass>();
	
	/**
	 * Binary names of all generated classes. makeFieldValuesImmutable and getPolicy check this
	 * list to decide whether a value should have `__setImmutable` called on it.
	 */
	List<String> allBinaryNames = new ArrayList<String>();
	
	@Override
	protected boolean run0() { 
		
		
		JClass cannotMutateImmutableClass = outline.getCodeModel().ref(CannotMutateImmutable.class);
		 
		for(ClassOutline clazz : outline.getClasses()){ 
			JDefinedClass impl = clazz.implClass;  
			allBinaryNames.add(impl.binaryName());
			
			// A class that extends anything other than Object counts as a child. For example, `B
			// extends A` makes B a child, while A, which extends Object, is a root.
			boolean hasParent = !Object.class.getName().equals(impl._extends().binaryName());
			
			// setters
			for(JMethod jmethod : clazz.implClass.methods() ){
				// Every method whose name begins with "set" is guarded, whatever its parameters.
				if( jmethod.name().startsWith("set") ){
					// The insertion point moves to the start of the body, so the mutability check
					// runs before any assignment. It is then put back at the end so that later
					// additions are appended as usual.
					jmethod.body().pos(0);
					jmethod.body().invoke("__checkMutable");
					jmethod.body().pos( jmethod.body().getContents().size() );
				}
			} 
			
			if( hasParent )
				children.add( impl );
			else
				roots.add( impl );
		}
		
		

		for(JDefinedClass impl : children ){
			// A child without data fields gets no override and inherits its parent's
			// `__setImmutable0`.
			if( !XjcUtils.hasDataFields(impl) )
				continue;
			
			JMethod setImmutable0 = impl.method(JMod.PROTECTED, void.class, "__setImmutable0");
			JVar compress = setImmutable0.param(boolean.class, "compress");
			setImmutable0.annotate(Override.class);  
			
			JBlock body = setImmutable0.body();
			// The parent's fields are frozen before this class's own fields, and the same compress
			// flag is passed up the chain.
			JInvocation call = body.invoke( JExpr._super(), setImmutable0  );
			call.arg( compress );
			
			makeFieldValuesImmutable(body, impl, compress, outline);
			
		}
		
		
		for(JDefinedClass impl : roots){
			impl._implements(MakeImmutable.class);
 
			//field mutable
			JFieldVar mutable = impl.field(JMod.PRIVATE, boolean.class,  "__mutable", JExpr.TRUE);
			XjcUtils.setNonDataField( mutable );
			mutable.annotate(XmlTransient.class);
			mutable.javadoc().add( "true if mutable" );
			
			//check
			JMethod checkMutableMethod = impl.method( JMod.PROTECTED, void.class,  "__checkMutable");
			checkMutableMethod.javadoc().add("check to see if it values can be mutated");
			checkMutableMethod.javadoc().addThrows( cannotMutateImmutableClass ).add("if {@link #__setImmutable()} has been called");
			// The generated body is `if (!this.__mutable) throw new CannotMutateImmutable();`,
			// which is the call that every setter now runs first.
			JConditional conditional = checkMutableMethod.body()._if( JExpr.refthis(mutable.name()).not());
			conditional._then()._throw( JExpr._new(cannotMutateImmutableClass) );
			
			//get
			JMethod isMutableMethod = impl.method(JMod.PUBLIC, boolean.class, "__isMutable");
			isMutableMethod.body()._return( JExpr.refthis(mutable.name()));
			
			//set immutable
			JMethod setImmutable0Method = impl.method( JMod.PROTECTED, void.class,  "__setImmutable0");
			JVar compress = setImmutable0Method.param(boolean.class, "compress");
			JBlock body = setImmutable0Method.body();
			makeFieldValuesImmutable(body, impl, compress, outline);
			
			//set immutable
			JMethod setImmutableMethod = impl.method(JMod.PUBLIC | JMod.FINAL, void.class, "__setImmutable");
			JVar compressParam = setImmutableMethod.param(boolean.class, "compress");
			JBlock setImmutableBody = setImmutableMethod.body();
			// A second call returns at once. The flag becomes false only after `__setImmutable0`
			// has finished, so setters still work while the fields are being frozen. If that step
			// throws, the object stays mutable.
			JConditional mutableCheck = setImmutableBody._if( JExpr.refthis(mutable.name()).not());
			mutableCheck._then()._return();
			setImmutableBody.invoke( setImmutable0Method ).arg(compressParam);
			setImmutableBody.assign(mutable, JExpr.FALSE);
			
		} 
		
		return true;
	}

	 
	
	/**
	 * Fully qualified names of JDK value types that are treated as immutable. A field or element
	 * of one of these types is only compressed, never wrapped.
	 */
	private static final Set<String> immutableSystemClasses = new HashSet<String>();
	static{
		immutableSystemClasses.add( Boolean.class.getName() );
		immutableSystemClasses.add( Byte.class.getName() );
		immutableSystemClasses.add( Short.class.getName() );
		immutableSystemClasses.add( Integer.class.getName() );
		immutableSystemClasses.add( Long.class.getName() );
		immutableSystemClasses.add( Float.class.getName() );
		immutableSystemClasses.add( Double.class.getName() );
		immutableSystemClasses.add( BigDecimal.class.getName() );
		immutableSystemClasses.add( BigInteger.class.getName() );
		immutableSystemClasses.add( String.class.getName() );
		immutableSystemClasses.add( Locale.class.getName() );
		immutableSystemClasses.add( QName.class.getName() );
	}
	
	
	
	private static final Set<String> uncompressableSystemClasses;
	static{
		uncompressableSystemClasses = new HashSet<String>();
		uncompressableSystemClasses.add( Class.class.getName() );
		
		// Class ends up in both sets, which is why the array branch tests the uncompressable set
		// before this one.
		immutableSystemClasses.addAll( uncompressableSystemClasses );
	}
	
	private static final Set<JClass> collectionClasses = new HashSet<JClass>();

	
	 
	
	
	
	/**
	 * Appends freezing code to body for each field declared in clazz, applying the first rule that
	 * matches the field's type: primitive, enum, array, immutable JDK type, generated class, List,
	 * Set, Map, TimeZone, JAXBElement, and finally a generic `immutable` call. compress is the
	 * generated method's parameter, passed through unchanged. Scalars that need only compression
	 * are collected and emitted after the loop.
	 */
	private void makeFieldValuesImmutable(JBlock body, JDefinedClass clazz, JVar compress, Outline outline)
	{
		JClass immutableUtilsClass = outline.getCodeModel().ref(ImmutableUtils.class);
		

		body.directStatement("// make each field immutable" );
		// Declared fields that are only compressed as a whole go in the first set, and arrays
		// whose elements are only compressed go in the second. LinkedHashSet keeps the order in
		// which the fields are declared.
		Set<JFieldVar> toCompress1 = new LinkedHashSet<JFieldVar>();
		Set<JFieldVar> toCompressContent = new LinkedHashSet<JFieldVar>();
		
		for( Map.Entry<String, JFieldVar> field : clazz.fields().entrySet()){
			String name = field.getKey();
			JFieldVar var = field.getValue();
			JType varType = var.type();
			
			if( XjcUtils.isNonDataField(var))
				continue;
			
			// The erased type is used for the collection tests. For example, `List<String>` erases
			// to `java.util.List`.
			JType typeTypeErased = varType.erasure();
			
			//primitive
			if( varType.isPrimitive() ){
				body.directStatement("// " + name + " is primative, and doesn't need protection" );
				continue;
			}
			
			//enum
			if( XjcUtils.isEnum(varType)){
				body.directStatement("// " + name + " is enum, and doesn't need protection" );
				continue;
			}
			
			//array
			if( varType.isArray() ){
				body.directStatement("// " + name + " is an array and cannot be protected, just the content" );
				
				JType elementType = var.type().elementType();
				boolean callImmutable = false;
				boolean callSetImmutable = false;
				
				if(elementType.isPrimitive() )
					body.directStatement("//  -- content is primative" );

				else if( XjcUtils.isEnum(elementType))
					body.directStatement("// -- content is enum" );

				else if(uncompressableSystemClasses.contains( elementType.fullName() ))
					body.directStatement("// -- content is immutable and uncompressable" );
				else if( immutableSystemClasses. contains( elementType.fullName() ) ){
					body.directStatement("// -- content is immutable - compress only" );
					toCompressContent.add( var );
				}
				else if( allBinaryNames.contains( elementType.binaryName() ) ) 
					callSetImmutable = true;
				else
					callImmutable = true;	
				
				
				// Primitive, enum and compress-only element types need no per-element call here.
				// Compress-only arrays get their loop after the field loop.
				if(!callImmutable && !callSetImmutable )
					continue;
				
				JConditional _if = body._if( var.ne(JExpr._null()));
				
				JBlock _then = _if._then();
				
				// `i` is declared in the null-guarded block and the for loop has no initializer.
				// The generated code is `if (f != null) { int i = 0; for (; i < f.length; i++)
				// f[i] = ImmutableUtils.immutable(f[i], compress); }`.
				JVar _i = _then.decl( outline.getCodeModel().INT, "i", JExpr.lit(0) );
				JForLoop loop = _then._for();

				loop.test( _i.lt( JExpr.direct(name + ".length") ));
				loop.update( _i.incr() );
				
				JExpression ref = var.component(_i);
				JAssignmentTarget assignTarget = var.component(_i);
				
				if( callImmutable ){
					JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, "immutable");
      
					call.arg( ref);
					call.arg( compress );
					loop.body().assign( assignTarget, call);
				}else if( callSetImmutable  ){
					// Elements of a generated type are frozen in place, so no assignment is
					// needed.
					JInvocation call = loop.body().invoke(ref,  "__setImmutable");
					call.arg( compress );
				}
				 
				
				continue;
			}
			
			
			//known immutable values, only compressed
			if( immutableSystemClasses.contains( varType.fullName()  )  ){
				body.directStatement("// " + name + " is immutable so compress only" );
				toCompress1.add( var );
				continue;
			}
			
			//known immutable values that cannot be compressed
			if(uncompressableSystemClasses.contains( varType.fullName() ) ){
				body.directStatement("// " + name + " is immutable and uncompressable" );
				continue;
			}
			
			//generated model class
			if( allBinaryNames.contains( varType.binaryName() )  ){
				JInvocation call = body._if( var.ne(JExpr._null()))._then().invoke( var,  "__setImmutable");
				call.arg( compress );
				continue;
			}
			
			else if( typeTypeErased.fullName().equals( List.class.getName() )  ){
				// Arguments are added to the invocation after it is placed in the assignment. The
				// invocation object is shared, so they still appear in the generated code.
				JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, "immutableList");
				body.assign( var, call );
				call.arg( var );
				call.arg( compress );
				
				JClass type = (JClass) varType;
				List<JClass> typeParameters = type.getTypeParameters();
				
				List<ImmutablePolicy> policies = getPolicies(typeParameters, 1 );
				
				ImmutablePolicy immutablePolicy = policies.get(0);
				// The policy argument is left out for CALL_IMMUTABLE. For example, `List<String>`
				// becomes `immutableList(f, compress, ImmutablePolicy.SYSTEM_IMMUTABLE)`, while a
				// list of a generated type becomes `immutableList(f, compress)`.
				if( immutablePolicy      != ImmutablePolicy.CALL_IMMUTABLE )
					call.arg( policyToExpression( immutablePolicy ) );
				
				continue;
			}
			
			else if( typeTypeErased.fullName().equals( Set.class.getName() )  ){
				JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, "immutableSet");
				
				body.assign( var, call );
				
				call.arg( var );
				call.arg( compress );
			
				JClass type = (JClass) varType;
				List<JClass> typeParameters = type.getTypeParameters();
				
				List<ImmutablePolicy> policies = getPolicies(typeParameters, 1 );
				
				ImmutablePolicy immutablePolicy = policies.get(0);
				if( immutablePolicy      != ImmutablePolicy.CALL_IMMUTABLE )
					call.arg( policyToExpression( immutablePolicy ) );
				
				
				
				continue;
			}
			
			else if( typeTypeErased.fullName().equals( Map.class.getName() )  ){
				JClass type = (JClass) varType;
				List<JClass> typeParameters = type.getTypeParameters();
				
				List<ImmutablePolicy> policies = getPolicies(typeParameters, 2 );
				
				ImmutablePolicy immutablePolicyKey = policies.get(0);
				ImmutablePolicy immutablePolicyValue = policies.get(1);
				
				// The suffix encodes which sides use CALL_IMMUTABLE, and only the other sides pass
				// a policy. For example, `Map<String, Gen>` gives `immutableMapV(f, compress,
				// ImmutablePolicy.SYSTEM_IMMUTABLE)`, and `Map<Gen, Gen>` gives `immutableMapKV(f,
				// compress)`.
				String methodName = "immutableMap";
				if( immutablePolicyKey   == ImmutablePolicy.CALL_IMMUTABLE)
					methodName += "K";
				if( immutablePolicyValue == ImmutablePolicy.CALL_IMMUTABLE )
					methodName += "V";
				
				JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, methodName);
				
				body.assign( var, call );
				
				call.arg( var );
				call.arg( compress );
			
				if( immutablePolicyKey   != ImmutablePolicy.CALL_IMMUTABLE )
					call.arg( policyToExpression( immutablePolicyKey ) );
				if( immutablePolicyValue != ImmutablePolicy.CALL_IMMUTABLE )
					call.arg( policyToExpression( immutablePolicyValue ) );
				
				
				continue;
			}
			
			else if( typeTypeErased.fullName().equals( TimeZone.class.getName() )  ){
				JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, "immutableTimeZone");
				body.assign( var, call );
				call.arg( var );
				call.arg( compress );
				continue;
			}
			
			else if( typeTypeErased.fullName().equals( JAXBElement.class.getName() )  ){
				JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, "immutableJaxb");
				body.assign( var, call );
				call.arg( var );
				call.arg( compress );
				
				JClass type = (JClass) varType;
				List<JClass> typeParameters = type.getTypeParameters();
				
				List<ImmutablePolicy> policies = getPolicies(typeParameters, 1 );
				
				// Unlike List and Set, JAXBElement always passes its policy, including
				// CALL_IMMUTABLE.
				call.arg( policyToExpression(policies.get(0)));
				
				continue;
			}

			
			//call 
			JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, "immutable");
			// The result is cast back to the field's declared type so it can be assigned to the
			// field.
			body.assign( var,   JExpr.cast(varType, call ) );
			
			call.arg( var );
			call.arg( compress );
		}
		
		
		
		if( !toCompress1.isEmpty() || !toCompressContent.isEmpty() ){
			// Only the scalar compress calls are placed inside `if (compress)`.
			JBlock ifCompress = body._if( compress )._then();
			for( JFieldVar var : toCompress1 ){
				JInvocation call = immutableUtilsClass.staticInvoke("compress");
				call.arg( var );
				ifCompress.add( call );
			}
			
			for( JFieldVar var : toCompressContent ){
				JConditional _if = body._if( var.ne(JExpr._null()));
				
				JBlock _then = _if._then();
				
				JVar _i = _then.decl( outline.getCodeModel().INT, "i", JExpr.lit(0) );
				JForLoop loop = _then._for();

				loop.test( _i.lt( JExpr.direct(var.name() + ".length") ));
				loop.update( _i.incr() );
				
				JExpression ref = var.component( JExpr.direct("i")  );
				JAssignmentTarget assignTarget = var.component(JExpr.direct("i"));
				JInvocation call = XjcUtils.staticInvoke(immutableUtilsClass, "compress");
				call.arg( ref);
				loop.body().assign( assignTarget, call);
				
				
			}
		} 
		
		
		
	}


	/**
	 * Produces a static reference such as `ImmutablePolicy.AUTO`, so the generated code names the
	 * constant rather than a literal value.
	 */
	private JExpression policyToExpression(ImmutablePolicy policy) {
		JClass clazz = outline.getCodeModel().ref( ImmutablePolicy.class );
		return clazz.staticRef( policy.name() );
	}


	/**
	 * A raw type gives expectedSize copies of AUTO and a warning, so a raw Map yields `[AUTO,
	 * AUTO]`. A parameter count that differs from expectedSize throws. Otherwise there is one
	 * policy per type argument, in order.
	 */
	private List<ImmutablePolicy> getPolicies(List<JClass> typeParameters, int expectedSize ) {
		if( typeParameters.size()   == 0 ){
			warn("non generic collection detected" );
			return Collections.nCopies( expectedSize, ImmutablePolicy.AUTO);
		}
		
		if( expectedSize != typeParameters.size() )
			throw new IllegalStateException( "bad size of generic parameters" );
		
		List<ImmutablePolicy> ret = new ArrayList<ImmutablePolicy>( );
		for( JClass clazz : typeParameters ){
			ImmutablePolicy policy = getPolicy( clazz );
			ret.add( policy );
		}
		
		return ret;
		
	}


	private ImmutablePolicy getPolicy(JClass clazz) {
		JClass erased = clazz.erasure();
		// A wildcard such as `? extends Foo` is replaced by its bound Foo before the lookups.
		if( erased.name().startsWith( "? extends " ) )
			erased = erased._extends( );
		
		
		ImmutablePolicy policy;  
		// The order of checks decides the policy: known JDK immutable type, then enum, then
		// generated class, and otherwise AUTO.
		if( immutableSystemClasses.contains(erased.fullName()) )
			policy = ImmutablePolicy.SYSTEM_IMMUTABLE;
		else if( XjcUtils.isEnum( erased ) )
			policy = ImmutablePolicy.NONE;
		else if( allBinaryNames.contains(    erased.binaryName()     ) )
			policy = ImmutablePolicy.CALL_IMMUTABLE;
		else
			policy = ImmutablePolicy.AUTO;
		
		return policy;
	}
	


}
