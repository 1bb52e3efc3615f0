// Stand-in for androidx.compose.ui.platform.TestTagElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.platform;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.StateHolder;
import app.ui.TestTagNode;

/** Tags its content for tests and tools. */
public final class TestTagElement extends StateHolder {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public DelegatingBase getState() {
        return new TestTagNode(tag);
    }

    @Override
    public void setState(DelegatingBase node) {
        TestTagNode target = (TestTagNode) node;
        target.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TestTagElement)) {
            return false;
        }
        TestTagElement that = (TestTagElement) other;
        return Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag);
    }
}
