/*
 * Firebase ComponentFactory that builds a component from a stored string and object plus the
 * container given to create. A kind fixed at construction picks between ComponentMonitor.a and
 * LibraryVersionComponent.a.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    // 0 wraps a component for monitoring, anything else builds a library version component
    public final int kind;
    public final Object obj;
    public final String str;

    /**
     * Arguments arrive as object, kind, string, but both targets take the string first. The object
     * is cast only in create, so a type that does not fit the kind throws ClassCastException
     * there.
     */
    public ComponentFactoryAdapter(Object obj, int i, String str) {
        this.kind = i;
        this.str = str;
        this.obj = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        String str = this.str;
        Object obj = this.obj;
        switch (i) {
            case 0:
                return ComponentMonitor.a(str, (Component) obj, componentContainer);
            default:
                return LibraryVersionComponent.a(str, (LibraryVersionComponent.VersionExtractor) obj, componentContainer);
        }
    }
}
