/*
 * Adds a public constructor to each generated class that has required fields, whether its own or
 * inherited. The constructor takes all required fields of the ancestors first, from the topmost
 * superclass down, and then the class's own required fields. Inherited values are passed through a
 * textual `super(...)` call that matches the parent's generated constructor, which is built from
 * the same field order. Own values are stored through the setter, or through
 * `getter().addAll(...)` when no matching setter exists. A public no-arg constructor is added if
 * the class does not declare one.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JType;
import com.sun.codemodel.JVar;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.FieldOutline;

import java.util.ArrayList;
import java.util.List;

public class MandatedFieldsConstructorXJC extends AbstractVsPlugin{

	@Override
	public String getOptionName() {
		return "X-vs-mandatedFieldsConstructor";
	}

	@Override
	protected String[] getUsage0() {
		return new String[]{ "Produce a constructor for the mandated fields" };
	}
	
	List<String> allBinaryNames = new ArrayList<String>();

	@Override
	protected boolean run0(){
		for(ClassOutline clazz : outline.getClasses() ){
			build(clazz);
		}
		
		return true;
	}

	private void build(ClassOutline clazz) {
		List<FieldOutline> allParentMandatedFields = readAllParentMandatedFields( clazz.getSuperClass() );
		
		List<FieldOutline> allLocalMandatedFields = readAllMandatedFields(clazz);
		
		// Classes with no required fields, their own or inherited, are left unchanged.
		if( allParentMandatedFields.size() + allLocalMandatedFields.size() > 0 ){
			//keep a no-arg constructor next to the generated one
			generateDefaultConstructor(clazz);
		
			generateConstructor(clazz, allParentMandatedFields, allLocalMandatedFields);
		}
	}


	/**
	 * Recurses to the topmost superclass first, so for `C extends B extends A` the list holds A's
	 * required fields and then B's. A null superclass ends the recursion with an empty list.
	 */
	private List<FieldOutline> readAllParentMandatedFields(ClassOutline clazz) {
		if( clazz == null )
			return new ArrayList<FieldOutline>();
		
		List<FieldOutline> ret = readAllParentMandatedFields( clazz.getSuperClass()) ;
		ret.addAll( readAllMandatedFields(clazz) );
		return ret;
	}
	
	private List<FieldOutline> readAllMandatedFields(ClassOutline clazz) {
		List<FieldOutline> ret = new ArrayList<FieldOutline>();
		
		for(FieldOutline fieldOutline: clazz.getDeclaredFields()){
			if( XjcUtils.isRequiredDataField(fieldOutline)  )
				ret.add(fieldOutline);
		}
		
		return ret;
		
	}

	private void generateConstructor(ClassOutline clazz, List<FieldOutline> parentFields  , List<FieldOutline> fields) { 
		JDefinedClass def = clazz.implClass; 
		
		// The call is built as text. With parent fields a and b it becomes `super(a,b);`, and with
		// none it becomes `super();`.
		StringBuilder _super = new StringBuilder( "super(" );
		boolean first = true;
		
		JMethod built = def.constructor(JMod.PUBLIC);
		for( FieldOutline parentField : parentFields ){
			
			String name = parentField.getPropertyInfo().getName(false);
			
			built.param( parentField.getRawType(), name);
			if( first)
				first = false;
			else
				_super.append(',');
			
			_super.append( name );
		}
		_super.append(");");
		built.body().directStatement( _super.toString() );
		
		for(FieldOutline field : fields){ 
			JType paramType = field.getRawType();
			JVar param = built.param(paramType, field.getPropertyInfo().getName(false));
			
			// direct is fixed at false, so the setter or getter branch is the one used.
			boolean direct = false;
			if( direct){
				String name = field.getPropertyInfo().getName(false);
				
				built.body().assign( JExpr._this().ref(name), param );
				
			}else{ 
				// The setter is matched on its exact parameter type. When there is none, for
				// example for a list property that XJC generates with only a getter, the value is
				// added through `getX().addAll(param)`.
				JMethod setter = def.getMethod("set" + field.getPropertyInfo().getName(true) , new JType[]{paramType});
				
				if( setter != null ){
					built.body().invoke(setter).arg(param);
				}else{
					JMethod getter = def.getMethod("get" + field.getPropertyInfo().getName(true)  , new JType[0]);
					
					built.body().add( JExpr.invoke(getter).invoke("addAll").arg(param) );
				}
			}
		}
	}
	
	private void generateDefaultConstructor(ClassOutline clazz) {
		JDefinedClass def = clazz.implClass;
		// Only an existing constructor that takes no parameters counts. Any other declared
		// constructor does not prevent the no-arg one from being added.
		JMethod exist = def.getConstructor(new JType[0]);
		if( exist == null ) {
			def.constructor(JMod.PUBLIC);
		}
	}



	
}
