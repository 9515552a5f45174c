// Stand-in for Minecraft's MatrixStack: 2D translate and scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {0, 0, 1, 1});
    }

    /** {translateX, translateY, scaleX, scaleY} of the top entry. */
    public float[] top() {
        return stack.peek();
    }

    public void method_22903() { stack.push(top().clone()); }
    public void method_22909() { stack.pop(); }

    public void method_46416(float x, float y, float z) {
        top()[0] += x * top()[2];
        top()[1] += y * top()[3];
    }

    public void method_22905(float x, float y, float z) {
        top()[2] *= x;
        top()[3] *= y;
    }
}
