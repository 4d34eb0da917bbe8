// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven Central): MessageInput, a text field with a send
// button; pressing the button hands the text to the input listener and clears the field when it accepts it.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.stfalcon.chatkit.R;

public class MessageInput extends RelativeLayout {

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    protected EditText messageInput;
    protected ImageButton messageSendButton;
    private InputListener inputListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageSendButton = new ImageButton(context);
        messageSendButton.setId(R.id.messageSendButton);
        messageSendButton.setBackground(null);
        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(ALIGN_PARENT_END);
        buttonParams.addRule(CENTER_VERTICAL);
        addView(messageSendButton, buttonParams);

        messageInput = new EditText(context);
        messageInput.setId(R.id.messageInput);
        LayoutParams inputParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.addRule(START_OF, R.id.messageSendButton);
        inputParams.addRule(CENTER_VERTICAL);
        addView(messageInput, inputParams);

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
