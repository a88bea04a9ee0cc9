// Stand-in for CraftTweaker's IAction: one change that a script asks for.
package crafttweaker;

public interface IAction {
    void apply();

    String describe();
}
