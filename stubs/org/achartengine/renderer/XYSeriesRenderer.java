// Stand-in for achartengine (not served here): how one line is drawn (colour, width, fill below it).
// This chart draws no values and no legend, so those settings have nothing to change.
package org.achartengine.renderer;

import android.graphics.Color;

public class XYSeriesRenderer {
    private int color = Color.BLUE;
    private float lineWidth = 1;
    private FillOutsideLine fill;

    public static class FillOutsideLine {
        public enum Type { BOUNDS_ALL }

        private int color = Color.argb(125, 0, 0, 200);

        public FillOutsideLine(Type type) {
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        this.fill = fill;
    }

    public FillOutsideLine getFillOutsideLine() {
        return fill;
    }

    public void setDisplayChartValues(boolean display) {
    }

    public void setShowLegendItem(boolean show) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
