/*
 * Keyframe animation for 2D points. For a keyframe and a progress value, it first lets an attached
 * value callback supply the point. Otherwise it computes x and y with InterpolationUtils.lerp and
 * writes them into one reused PointValue.
 */
package app.util;

import java.util.List;

public final class PointKeyframeAnimation extends KeyframeValueAnimation {
    
    /**
     * The same instance is returned by every call that does not use the callback. Callers must
     * copy it if they keep the value across frames.
     */
    public final PointValue reusablePoint = new PointValue();

    public PointKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        Object vStart = keyframe.startValue;
        Object vEnd = keyframe.endValue;
        if (vStart == null || vEnd == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointValue startPoint = (PointValue) vStart;
        PointValue endPoint = (PointValue) vEnd;
        ValueCallback<PointValue> valueCallback = super.valueCallback;
        if (valueCallback != null) {
            PointValue value = valueCallback.resolveValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startPoint,
                    endPoint,
                    progress,
                    getLinearProgress(),
                    this.progress);
            // A null from the callback falls through to the computed point.
            if (value != null) {
                return value;
            }
        }

        float x = InterpolationUtils.lerp(endPoint.x, startPoint.x, progress, startPoint.x);
        float y = InterpolationUtils.lerp(endPoint.y, startPoint.y, progress, startPoint.y);
        reusablePoint.x = x;
        reusablePoint.y = y;

        return reusablePoint;
    }
}
