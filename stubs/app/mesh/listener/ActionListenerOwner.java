// Stand-in for the unserved BLE mesh SDK's listener owner (app.mesh.listener): the object on whose
// behalf a mesh action listener is kept; the listeners only hold a reference to it.
package app.mesh.listener;

public interface ActionListenerOwner {
}
