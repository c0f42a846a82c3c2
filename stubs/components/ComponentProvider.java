// Stand-in for Hilt's GeneratedComponentManager: an object that holds a generated component.
package components;

public interface ComponentProvider {
  Object generatedComponent();
}
