/*
 * Adapts one DatadogRumEventMapper to the Datadog SDK's mapper callbacks. The untyped map(Object)
 * uses kind to pick a static helper for one RUM event type, while the typed map(ViewEvent) ignores
 * kind and goes straight to the view helper.
 */
package app.callback;

import com.datadog.android.event.EventMapper;
import com.datadog.android.rum.event.ViewEventMapper;
import com.datadog.android.rum.model.ViewEvent;
import com.datadoghq.flutter.DatadogRumEventMapper;

// Maps RUM events through the Flutter mapper; kind selects the event type handled.
public final class RumEventMapperAdapter implements ViewEventMapper, EventMapper {
    /**
     * Set once in the constructor. 0 selects view, 1 action, 2 resource, 3 error and 4 long task;
     * any other value, negatives included, selects the vital operation step branch.
     */
    public final int kind;
    /**
     * Passed as the first argument to every helper call below.
     */
    public final DatadogRumEventMapper mapper;

    @Override
    public final Object map(Object obj) {
        // The event is cast to the type its kind expects, so a mismatch throws ClassCastException,
        // e.g. an ActionEvent given to an adapter built with kind 0.
        switch (kind) {
            case 0: {
                ViewEvent event = (ViewEvent) obj;
                return com.datadoghq.flutter.DatadogRumEventMapper.f(mapper, event);
            }
            case 1:
                return com.datadoghq.flutter.DatadogRumEventMapper.d(mapper, (com.datadog.android.rum.model.ActionEvent) obj);
            case 2:
                return com.datadoghq.flutter.DatadogRumEventMapper.e(mapper, (com.datadog.android.rum.model.ResourceEvent) obj);
            case 3:
                return com.datadoghq.flutter.DatadogRumEventMapper.c(mapper, (com.datadog.android.rum.model.ErrorEvent) obj);
            case 4:
                return com.datadoghq.flutter.DatadogRumEventMapper.b(mapper, (com.datadog.android.rum.model.LongTaskEvent) obj);
            default:
                return com.datadoghq.flutter.DatadogRumEventMapper.a(mapper, (com.datadog.android.rum.model.VitalOperationStepEvent) obj);
        }
    }

    public RumEventMapperAdapter(DatadogRumEventMapper mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public ViewEvent map(ViewEvent event) {
        return com.datadoghq.flutter.DatadogRumEventMapper.f(mapper, event);
    }
}
