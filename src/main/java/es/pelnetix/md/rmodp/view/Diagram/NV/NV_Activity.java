package es.pelnetix.md.rmodp.view.Diagram.NV;

/** <!-- begin-user-doc --> This class provides information about the diagram.
 * <p>
 * Configuration of the diagram properties
 * </p> <!-- end-user-doc -->
 *
 * @generated */
public class NV_Activity  {
  
  /**
   * This private variable name of the diagram
   * @generated
   */
  private String DIAGRAM;
  
  /**
   * This private variable is the super class of the diagram
   * @generated
   */
  private String superType;
  
  /**
   * This private variable determines whether the diagram can be created by the user
   * @generated
   */
  private Boolean isCreatable;
  
  /**
   * This private variable is the name of the diagram in singular
   * @generated
   */
  private String singularName;
  
  /**
   * This private variable is the name of the diagram in plural
   * @generated
   */
  private String pluralName;
  
  /**
   * This private variable is the path to find the icon
   * @generated
   */
  private String pathIcon;
  
  /**
   * Class constructor that default values instantiates
   * @generated
   */
  public NV_Activity() {
	  this.DIAGRAM = "NV_Activity Diagram";
	  this.superType = "ACTIVITY";
	  this.isCreatable = true;
	  this.singularName = "NV_Activity Diagram";
	  this.pluralName = "NV_Activity Diagram";
	  this.pathIcon = "icons/NV_Act_icon.svg";
  }
  
  /**
   * It provides the name of the diagram
   * @generated
   */
  public String getDIAGRAM() {
	return DIAGRAM;
  }

  /**
   * It sets the name of the diagram
   * 
   * @param diagram name of the diagram
   * @generated
   */
  public void setDIAGRAM(String diagram) {
	DIAGRAM = diagram;
  }

  /**
   * It provides the super type of the diagram
   * @generated
   */
  public String getSuperType() {
	return superType;
  }

  /**
   * It sets the super type of the diagram
   * 
   * @param superType super type of the diagram
   * @generated
   */
  public void setSuperType(String superType) {
	this.superType = superType;
  }

  /**
   * It provides whether the diagram can be created
   * @generated
   */
  public Boolean getIsCreatable() {
	return isCreatable;
  }

  /**
   * It sets whether the diagram can be created
   * 
   * @param isCreatable it determines whether the diagram can be created
   * @generated
   */
  public void setIsCreatable(Boolean isCreatable) {
	this.isCreatable = isCreatable;
  }

  /**
   * It provides the name of the diagram in singular
   * @generated
   */
  public String getSingularName() {
	return singularName;
  }

  /**
   * It sets the name of the diagram in singular
   * 
   * @param singularName name of the diagram in singular
   * @generated
   */
  public void setSingularName(String singularName) {
	this.singularName = singularName;
  }

  /**
   * It provides the name of the diagram in plural
   * @generated
   */
  public String getPluralName() {
	return pluralName;
  }

  /**
   * It sets the name of the diagram in plural
   * 
   * @param pluralName name of the diagram in plural
   * @generated
   */
  public void setPluralName(String pluralName) {
	this.pluralName = pluralName;
  }

  /**
   * It provides the path to find the icon
   * @generated
   */
  public String getPathIcon() {
	return pathIcon;
  }

  /**
   * It sets the path to find the icon
   * 
   * @param pathIcon path to find the icon
   * @generated
   */
  public void setPathIcon(String pathIcon) {
	this.pathIcon = pathIcon;
  }
  
}
