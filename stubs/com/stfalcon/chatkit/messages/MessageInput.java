// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): the input bar
// under the chat: a text field and a send button (ids messageInput and messageSendButton). The send
// button is enabled only while there is text; pressing it hands the text to the input listener,
// which clears the field when it accepts it.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.stfalcon.chatkit.R;

public class MessageInput extends RelativeLayout {
    protected EditText messageInput;
    protected ImageButton messageSendButton;
    private InputListener inputListener;

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        // The ChatKit attributes in attrs (button icon, hint, colors) are not read here, unlike
        // ChatKit, which styles the bar from them.
        super(context, attrs);
        messageSendButton = new ImageButton(context);
        messageSendButton.setId(R.id.messageSendButton);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(ALIGN_PARENT_END);
        buttonParams.addRule(CENTER_VERTICAL);
        addView(messageSendButton, buttonParams);

        messageInput = new EditText(context);
        messageInput.setId(R.id.messageInput);
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputParams.addRule(START_OF, R.id.messageSendButton);
        inputParams.addRule(CENTER_VERTICAL);
        addView(messageInput, inputParams);

        messageSendButton.setEnabled(false);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                messageSendButton.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        messageSendButton.setOnClickListener(view -> {
            if (inputListener != null && inputListener.onSubmit(messageInput.getText())) {
                messageInput.setText("");
            }
        });
    }

    public EditText getInputEditText() {
        return messageInput;
    }

    public ImageButton getButton() {
        return messageSendButton;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
