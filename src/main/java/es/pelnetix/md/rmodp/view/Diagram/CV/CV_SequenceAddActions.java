/*
 * Builds the fixed action set for a CV sequence diagram in the constructor: one element action and
 * two relationship actions as Action objects, and twenty-five basic action names as plain strings.
 * The getters then hand out these same lists, and the setters swap in whole new collections. Each
 * basic name equals the name of a "basic" entry in CV_SequenceAddToolbar, and each Action's first
 * argument, with "DRAW_" in front, equals an "element" entry there.
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class CV_SequenceAddActions {

    // ELEMENTS
    private Collection<Action> cv_ElementActions;

    // RELATIONSHIPS
    private Collection<Action> cv_RelationshipActions;

    // BASIC ACTIONS
    private Collection<String> cv_BasicActions;


    public CV_SequenceAddActions() {

        // Initialize the collections
        cv_ElementActions = new ArrayList<Action>();
        cv_RelationshipActions = new ArrayList<Action>();
        cv_BasicActions = new ArrayList<String>();

        // Only the second Action argument is visibly an icon path under icons/. Renaming a first
        // argument leaves its DRAW_ toolbar entry without a matching action name.
        Action CV_Object_Lifeline = new Action("CV_Object [Lifeline]","icons/CV_Object_icon.svg","CV_Profile","CV_Object","lifeline",79);
        Action CV_Announcement = new Action("CV_Announcement","icons/CV_Announcement_icon.svg","CV_Profile","CV_Announcement","message",53);
        Action CV_EnvironmentContract = new Action("CV_EnvironmentContract","icons/CV_EnvironmentContract_icon.svg","CV_Profile","CV_EnvironmentContract","durationconstraint",49);

        // ArrayList keeps insertion order and allows duplicates, so the names read back in exactly
        // this order, and adding a name twice would list it twice.
        cv_BasicActions.add("LIFELINE");
        cv_BasicActions.add("COMBINED_FRAGMENT_ALT");
        cv_BasicActions.add("COMBINED_FRAGMENT_LOOP");
        cv_BasicActions.add("COMBINED_FRAGMENT_OPT");
        cv_BasicActions.add("COMBINED_FRAGMENT_PAR");
        cv_BasicActions.add("COMBINED_FRAGMENT_BREAK");
        cv_BasicActions.add("COMBINED_FRAGMENT_NEG");
        cv_BasicActions.add("COMBINED_FRAGMENT_CRITICAL");
        cv_BasicActions.add("COMBINED_FRAGMENT_CONSIDER");
        cv_BasicActions.add("COMBINED_FRAGMENT_IGNORE");
        cv_BasicActions.add("COMBINED_FRAGMENT_SEQ");
        cv_BasicActions.add("COMBINED_FRAGMENT_STRICT");
        cv_BasicActions.add("COMBINED_FRAGMENT_ASSERT");
        cv_BasicActions.add("INTERACTION_USE_IN_SEQUENCE");
        cv_BasicActions.add("SEQUENCE_MESSAGE");
        cv_BasicActions.add("CALL_MESSAGE");
        cv_BasicActions.add("SEND_MESSAGE");
        cv_BasicActions.add("REPLY_MESSAGE");
        cv_BasicActions.add("CREATE_MESSAGE");
        cv_BasicActions.add("DESTROY_MESSAGE");
        cv_BasicActions.add("SEQUENCE_DIAGONAL_MESSAGE");
        cv_BasicActions.add("SEQUENCE_MESSAGE_TO_SELF");
        cv_BasicActions.add("SEQUENCE_RECURSIVE_MESSAGE");
        cv_BasicActions.add("DURATION_CONSTRAINT");
        cv_BasicActions.add("TIME_CONSTRAINT");

        cv_ElementActions.add(CV_Object_Lifeline);
        // EnvironmentContract is added before Announcement, the reverse of their creation order,
        // while the toolbar adds their DRAW_ entries the other way round.
        cv_RelationshipActions.add(CV_EnvironmentContract);
        cv_RelationshipActions.add(CV_Announcement);
    }

    /**
     * Returns the internal list itself, not a copy, so a caller that adds or removes actions
     * changes what every later caller sees; the other two getters behave the same way.
     */
    public Collection<Action> getCv_ElementActions() {
        return cv_ElementActions;
    }

    /**
     * Stores the given reference without copying or a null check, so passing null makes the
     * matching getter return null.
     */
    public void setCv_ElementActions(Collection<Action> cv_ElementActions) {
        this.cv_ElementActions = cv_ElementActions;
    }

    public Collection<Action> getCv_RelationshipActions() {
        return cv_RelationshipActions;
    }

    public void setCv_RelationshipActions(Collection<Action> cv_RelationshipActions) {
        this.cv_RelationshipActions = cv_RelationshipActions;
    }

    public Collection<String> getCv_BasicActions() {
        return cv_BasicActions;
    }

    public void setCv_BasicActions(Collection<String> cv_BasicActions) {
        this.cv_BasicActions = cv_BasicActions;
    }
}
