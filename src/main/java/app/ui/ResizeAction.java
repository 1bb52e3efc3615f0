package app.ui;

import kotlin.Unit;

/** Reads the configuration local of the policy and attaches or detaches its node accordingly. */
public final class ResizeAction extends LambdaBase implements ValueProvider4 {

  public final int kind; // 0 = read the configuration only, otherwise attach or detach the node
  public final MeasurementPolicy policy;


  public ResizeAction(MeasurementPolicy policy, int kind) {

    super(0);
    this.kind = kind;
    this.policy = policy;
  }


  @Override
  public final Object invoke() {
    MeasurementPolicy policy = this.policy;
    switch (kind) {
      case 0:
        LocalValues.read(policy, ConfigurationKeys.CURRENT);
        return kotlin.Unit.INSTANCE;
      default:
        if (LocalValues.read(policy, ConfigurationKeys.CURRENT) == null) {
          AttachedNode attached = policy.attachedNode;
          if (attached != null) {
            policy.detach(attached);
          }
        } else if (policy.attachedNode == null) {
          PolicyAction policyAction = new PolicyAction(0, policy);
          ResizeAction readAction = new ResizeAction(policy, 0);
          DefaultSpec defaults = PolicyDefaults.VALUE;
          float size = policy.size;
          Interaction source = policy.source;
          boolean bounded = policy.bounded;
          AttachedNode node = new AttachedNode(source, bounded, size, policyAction, readAction);
          policy.attach(node);
          policy.attachedNode = node;
        }
        return Unit.INSTANCE;
    }
  }

  /** {@link #invoke} under the name the ripple node reads its alpha provider by (RippleModifierNode). */
  public final Object get() {
    return invoke();
  }

}
