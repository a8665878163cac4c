/*
 * Displays one popup described by the fetched JSON. The constructor only stores the raw string.
 * onCreate inflates the layout, parses the JSON with Gson into a PackageEntity and fills the
 * title, message and both button labels from the first alert1 entry, hiding each view whose value
 * is null. Clicking the accept area opens the stored link with an ACTION_VIEW intent, and either
 * button dismisses the dialog.
 */
package com.jallerix.appskinsgirlsminecraft.view.util.textAds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jallerix.appskinsgirlsminecraft.R;

public class TextDialog extends Dialog implements View.OnClickListener{
    String json,link;
    LinearLayout llOk,llCancel;
    TextView tvTitle,tvDescription,tvButtonOk,tvButtonCancel;
    public TextDialog(@NonNull Context context, @NonNull String json) {
        super(context);
        this.json=json;
    }

    public TextDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default dialog frame so only the inflated layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_text_ads);
        tvTitle=(TextView)findViewById(R.id.tv_title);
        tvDescription=(TextView)findViewById(R.id.tv_description);
        tvButtonOk=(TextView)findViewById(R.id.tv_button_ok);
        tvButtonCancel=(TextView)findViewById(R.id.tv_button_cancel);
        llOk=(LinearLayout) findViewById(R.id.ll_ok);
        llCancel=(LinearLayout) findViewById(R.id.ll_cancel);
        // The click targets are the LinearLayout containers, not the TextViews inside them, and
        // onClick tells them apart by id.
        llOk.setOnClickListener(this);
        llCancel.setOnClickListener(this);
        // A Gson built with new Gson() does not filter on @Expose, so every annotated field of
        // Alert1 is read.
        Gson gson=new Gson();
        PackageEntity jobj=gson.fromJson(json,PackageEntity.class);

        // Only the first entry of the alert1 list is used, and any further entries are ignored.
        if(jobj.getAlert1().get(0).getTitulo()!=null){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(jobj.getAlert1().get(0).getTitulo());
        }
        else tvTitle.setVisibility(View.GONE);
        if(jobj.getAlert1().get(0).getMensaje()!=null){
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(jobj.getAlert1().get(0).getMensaje());
        }
        else tvDescription.setVisibility(View.GONE);
        // botonno labels the cancel area and botonsi labels the accept area.
        if(jobj.getAlert1().get(0).getBotonno()!=null){
            tvButtonCancel.setVisibility(View.VISIBLE);
            tvButtonCancel.setText(jobj.getAlert1().get(0).getBotonno());
        }

        else tvButtonCancel.setVisibility(View.GONE);
        if(jobj.getAlert1().get(0).getBotonsi()!=null){
            tvButtonOk.setVisibility(View.VISIBLE);
            tvButtonOk.setText(jobj.getAlert1().get(0).getBotonsi());
        }
        else tvButtonOk.setVisibility(View.GONE);
        // link keeps its previous value, initially null, when the entry has none.
        if(jobj.getAlert1().get(0).getLink()!=null){
            link=jobj.getAlert1().get(0).getLink();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancel:
                dismiss();
                break;
            case R.id.ll_ok:
                // Any exception from parsing the link or starting the activity is caught, for
                // example when no app can handle the URI, so the dialog still closes.
                try{
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link )));
                    dismiss();
                }catch(Exception e){
                    dismiss();
                }
                break;
        }
    }
}
