// Stand-in for constraintlayout's BasicMeasure.Measurer.
package measure;

import widgets.Widget;

public interface WidgetMeasurer {
    void measure(Widget widget, MeasureParams params);
}
