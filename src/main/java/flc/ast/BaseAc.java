/*
 * Base activity: onCreate inflates the layout id that the no-argument onCreate() returns and sets
 * it as content. It then builds the binding T from that root by reflection, and calls initView and
 * then initData. Clicks go to onClickCallback, which does nothing unless overridden.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the screens: inflates the layout that {@link #onCreate()} gives, binds it with the
 * binding class T, then calls {@link #initView()} and {@link #initData()}.
 */
public abstract class BaseAc<T> extends AppCompatActivity implements View.OnClickListener {

    protected T mDataBinding;
    protected Context mContext;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // T is read from the direct superclass's first type argument, so each screen must itself
        // extend BaseAc<SomeBinding>; a non-generic class in between makes this cast throw
        // ClassCastException.
        Class<T> bindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // T needs a public constructor taking a View, else the reflective error is rethrown as
            // IllegalStateException.
            mDataBinding = bindingClass.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }
}
