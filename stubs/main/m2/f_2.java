// Stand-in for the Google Mobile Ads SDK's banner view: a plain solid view of its ad size.
package m2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class f_2 extends View {
    public e_2 adSize;
    public String adUnitId;
    public d_2 request;
    public boolean paused;
    public boolean destroyed;

    public f_2(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdSize(e_2 size) {
        adSize = size;
        requestLayout();
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    // Loads an ad for the request.
    public void b(d_2 request) {
        // Only keeps the request: nothing is fetched or reported, unlike AdView.loadAd, which
        // loads an ad over the network.
        this.request = request;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }

    public void a() {
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adSize == null)
            setMeasuredDimension(0, 0);
        else
            setMeasuredDimension(adSize.c(getContext()), adSize.b(getContext()));
    }
}
