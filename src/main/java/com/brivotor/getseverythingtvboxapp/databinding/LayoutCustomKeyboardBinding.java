package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class LayoutCustomKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView alphabetA;
  @NonNull
  public final TextView alphabetB;
  @NonNull
  public final TextView alphabetC;
  @NonNull
  public final TextView alphabetD;
  @NonNull
  public final TextView alphabetE;
  @NonNull
  public final TextView alphabetF;
  @NonNull
  public final TextView alphabetG;
  @NonNull
  public final TextView alphabetH;
  @NonNull
  public final TextView alphabetI;
  @NonNull
  public final TextView alphabetJ;
  @NonNull
  public final TextView alphabetK;
  @NonNull
  public final TextView alphabetL;
  @NonNull
  public final TextView alphabetM;
  @NonNull
  public final TextView alphabetN;
  @NonNull
  public final TextView alphabetO;
  @NonNull
  public final TextView alphabetP;
  @NonNull
  public final TextView alphabetQ;
  @NonNull
  public final TextView alphabetR;
  @NonNull
  public final TextView alphabetS;
  @NonNull
  public final TextView alphabetT;
  @NonNull
  public final TextView alphabetU;
  @NonNull
  public final TextView alphabetV;
  @NonNull
  public final TextView alphabetW;
  @NonNull
  public final TextView alphabetX;
  @NonNull
  public final TextView alphabetY;
  @NonNull
  public final TextView alphabetZ;
  @NonNull
  public final ImageView backspace;
  @NonNull
  public final LinearLayout btnCancel;
  @NonNull
  public final LinearLayout btnSave;
  @NonNull
  public final TextView number0;
  @NonNull
  public final TextView number1;
  @NonNull
  public final TextView number2;
  @NonNull
  public final TextView number3;
  @NonNull
  public final TextView number4;
  @NonNull
  public final TextView number5;
  @NonNull
  public final TextView number6;
  @NonNull
  public final TextView number7;
  @NonNull
  public final TextView number8;
  @NonNull
  public final TextView number9;
  @NonNull
  public final ImageView togglePassword;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvSave;
  private LayoutCustomKeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView alphabetA,
      @NonNull TextView alphabetB, @NonNull TextView alphabetC, @NonNull TextView alphabetD,
      @NonNull TextView alphabetE, @NonNull TextView alphabetF, @NonNull TextView alphabetG,
      @NonNull TextView alphabetH, @NonNull TextView alphabetI, @NonNull TextView alphabetJ,
      @NonNull TextView alphabetK, @NonNull TextView alphabetL, @NonNull TextView alphabetM,
      @NonNull TextView alphabetN, @NonNull TextView alphabetO, @NonNull TextView alphabetP,
      @NonNull TextView alphabetQ, @NonNull TextView alphabetR, @NonNull TextView alphabetS,
      @NonNull TextView alphabetT, @NonNull TextView alphabetU, @NonNull TextView alphabetV,
      @NonNull TextView alphabetW, @NonNull TextView alphabetX, @NonNull TextView alphabetY,
      @NonNull TextView alphabetZ, @NonNull ImageView backspace, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnSave, @NonNull TextView number0, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView number4,
      @NonNull TextView number5, @NonNull TextView number6, @NonNull TextView number7,
      @NonNull TextView number8, @NonNull TextView number9, @NonNull ImageView togglePassword,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.alphabetA = alphabetA;
    this.alphabetB = alphabetB;
    this.alphabetC = alphabetC;
    this.alphabetD = alphabetD;
    this.alphabetE = alphabetE;
    this.alphabetF = alphabetF;
    this.alphabetG = alphabetG;
    this.alphabetH = alphabetH;
    this.alphabetI = alphabetI;
    this.alphabetJ = alphabetJ;
    this.alphabetK = alphabetK;
    this.alphabetL = alphabetL;
    this.alphabetM = alphabetM;
    this.alphabetN = alphabetN;
    this.alphabetO = alphabetO;
    this.alphabetP = alphabetP;
    this.alphabetQ = alphabetQ;
    this.alphabetR = alphabetR;
    this.alphabetS = alphabetS;
    this.alphabetT = alphabetT;
    this.alphabetU = alphabetU;
    this.alphabetV = alphabetV;
    this.alphabetW = alphabetW;
    this.alphabetX = alphabetX;
    this.alphabetY = alphabetY;
    this.alphabetZ = alphabetZ;
    this.backspace = backspace;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.togglePassword = togglePassword;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alphabet_a;
      TextView alphabetA = ViewBindings.findChildViewById(rootView, id);
      if (alphabetA == null) {
        break missingId;
      }

      id = R.id.alphabet_b;
      TextView alphabetB = ViewBindings.findChildViewById(rootView, id);
      if (alphabetB == null) {
        break missingId;
      }

      id = R.id.alphabet_c;
      TextView alphabetC = ViewBindings.findChildViewById(rootView, id);
      if (alphabetC == null) {
        break missingId;
      }

      id = R.id.alphabet_d;
      TextView alphabetD = ViewBindings.findChildViewById(rootView, id);
      if (alphabetD == null) {
        break missingId;
      }

      id = R.id.alphabet_e;
      TextView alphabetE = ViewBindings.findChildViewById(rootView, id);
      if (alphabetE == null) {
        break missingId;
      }

      id = R.id.alphabet_f;
      TextView alphabetF = ViewBindings.findChildViewById(rootView, id);
      if (alphabetF == null) {
        break missingId;
      }

      id = R.id.alphabet_g;
      TextView alphabetG = ViewBindings.findChildViewById(rootView, id);
      if (alphabetG == null) {
        break missingId;
      }

      id = R.id.alphabet_h;
      TextView alphabetH = ViewBindings.findChildViewById(rootView, id);
      if (alphabetH == null) {
        break missingId;
      }

      id = R.id.alphabet_i;
      TextView alphabetI = ViewBindings.findChildViewById(rootView, id);
      if (alphabetI == null) {
        break missingId;
      }

      id = R.id.alphabet_j;
      TextView alphabetJ = ViewBindings.findChildViewById(rootView, id);
      if (alphabetJ == null) {
        break missingId;
      }

      id = R.id.alphabet_k;
      TextView alphabetK = ViewBindings.findChildViewById(rootView, id);
      if (alphabetK == null) {
        break missingId;
      }

      id = R.id.alphabet_l;
      TextView alphabetL = ViewBindings.findChildViewById(rootView, id);
      if (alphabetL == null) {
        break missingId;
      }

      id = R.id.alphabet_m;
      TextView alphabetM = ViewBindings.findChildViewById(rootView, id);
      if (alphabetM == null) {
        break missingId;
      }

      id = R.id.alphabet_n;
      TextView alphabetN = ViewBindings.findChildViewById(rootView, id);
      if (alphabetN == null) {
        break missingId;
      }

      id = R.id.alphabet_o;
      TextView alphabetO = ViewBindings.findChildViewById(rootView, id);
      if (alphabetO == null) {
        break missingId;
      }

      id = R.id.alphabet_p;
      TextView alphabetP = ViewBindings.findChildViewById(rootView, id);
      if (alphabetP == null) {
        break missingId;
      }

      id = R.id.alphabet_q;
      TextView alphabetQ = ViewBindings.findChildViewById(rootView, id);
      if (alphabetQ == null) {
        break missingId;
      }

      id = R.id.alphabet_r;
      TextView alphabetR = ViewBindings.findChildViewById(rootView, id);
      if (alphabetR == null) {
        break missingId;
      }

      id = R.id.alphabet_s;
      TextView alphabetS = ViewBindings.findChildViewById(rootView, id);
      if (alphabetS == null) {
        break missingId;
      }

      id = R.id.alphabet_t;
      TextView alphabetT = ViewBindings.findChildViewById(rootView, id);
      if (alphabetT == null) {
        break missingId;
      }

      id = R.id.alphabet_u;
      TextView alphabetU = ViewBindings.findChildViewById(rootView, id);
      if (alphabetU == null) {
        break missingId;
      }

      id = R.id.alphabet_v;
      TextView alphabetV = ViewBindings.findChildViewById(rootView, id);
      if (alphabetV == null) {
        break missingId;
      }

      id = R.id.alphabet_w;
      TextView alphabetW = ViewBindings.findChildViewById(rootView, id);
      if (alphabetW == null) {
        break missingId;
      }

      id = R.id.alphabet_x;
      TextView alphabetX = ViewBindings.findChildViewById(rootView, id);
      if (alphabetX == null) {
        break missingId;
      }

      id = R.id.alphabet_y;
      TextView alphabetY = ViewBindings.findChildViewById(rootView, id);
      if (alphabetY == null) {
        break missingId;
      }

      id = R.id.alphabet_z;
      TextView alphabetZ = ViewBindings.findChildViewById(rootView, id);
      if (alphabetZ == null) {
        break missingId;
      }

      id = R.id.backspace;
      ImageView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.number_0;
      TextView number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      TextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      TextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      TextView number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      TextView number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      TextView number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.toggle_password;
      ImageView togglePassword = ViewBindings.findChildViewById(rootView, id);
      if (togglePassword == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new LayoutCustomKeyboardBinding((LinearLayout) rootView, alphabetA, alphabetB,
          alphabetC, alphabetD, alphabetE, alphabetF, alphabetG, alphabetH, alphabetI, alphabetJ,
          alphabetK, alphabetL, alphabetM, alphabetN, alphabetO, alphabetP, alphabetQ, alphabetR,
          alphabetS, alphabetT, alphabetU, alphabetV, alphabetW, alphabetX, alphabetY, alphabetZ,
          backspace, btnCancel, btnSave, number0, number1, number2, number3, number4, number5,
          number6, number7, number8, number9, togglePassword, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
